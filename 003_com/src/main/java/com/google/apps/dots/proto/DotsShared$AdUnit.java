package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One ad unit: where it shows, its name, code and sizes.
 */
public final class DotsShared$AdUnit extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdUnit DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int location_;
    public String name_;
    public int width_;
    public int height_;
    public int orientationRestrict_;
    public String code_;
    public Internal$ProtobufList size_;

    static {
        DotsShared$AdUnit message = new DotsShared$AdUnit();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdUnit.class, message);
    }

    private DotsShared$AdUnit() {
        this.name_ = "";
        this.code_ = "";
        this.size_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "location_", "name_", "width_", "height_", "orientationRestrict_", "code_", "size_", DotsShared$Size.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0008\u0007\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0003\u0003\u1004\u0005\u0004\u1004\u0006\u0006\u1004\u0001\u0007\u1008\u0002\u0008\u001b", objects);
            case 3:
                return new DotsShared$AdUnit();
            case 4:
                return new DotsShared$AdUnit$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdUnit.class) {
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
