package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A place: coordinates, address, radius and a map image.
 */
public final class DotsShared$Item$Value$Location extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$Location DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public double latitude_;
    public double longitude_;
    public String address_;
    public double radius_;
    public int unit_;
    public DotsShared$Item$Value$Image thumbnail_;

    static {
        DotsShared$Item$Value$Location message = new DotsShared$Item$Value$Location();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Location.class, message);
    }

    private DotsShared$Item$Value$Location() {
        this.address_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "latitude_", "longitude_", "address_", "radius_", "unit_", "thumbnail_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1008\u0002\u0004\u1000\u0003\u0005\u1004\u0004\u0006\u1009\u0005", objects);
            case 3:
                return new DotsShared$Item$Value$Location();
            case 4:
                return new DotsShared$Item$Value$Location$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$Location.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
