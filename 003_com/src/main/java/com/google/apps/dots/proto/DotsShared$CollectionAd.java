package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An ad slot of a collection.
 */
public final class DotsShared$CollectionAd extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$CollectionAd DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String adId_;
    public DotsShared$AdConfig config_;

    static {
        DotsShared$CollectionAd message = new DotsShared$CollectionAd();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$CollectionAd.class, message);
    }

    private DotsShared$CollectionAd() {
        this.adId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "adId_", "config_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new DotsShared$CollectionAd();
            case 4:
                return new DotsShared$CollectionAd$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$CollectionAd.class) {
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
