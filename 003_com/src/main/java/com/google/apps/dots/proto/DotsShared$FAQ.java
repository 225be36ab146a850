package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$FAQ extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$FAQ DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$Item$Value$Image favicon_;
    public DotsShared$ClientLink readMoreLink_;
    public long docTimestamp_;
    public String question_ = "";
    public String answer_ = "";
    public String attribution_ = "";

    static {
        DotsShared$FAQ dotsShared$FAQ = new DotsShared$FAQ();
        DEFAULT_INSTANCE = dotsShared$FAQ;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$FAQ.class, dotsShared$FAQ);
    }

    private DotsShared$FAQ() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "question_", "answer_", "attribution_", "readMoreLink_", "favicon_", "docTimestamp_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1008\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1002\u0006", objectsToBePruned);
            case 3:
                return new DotsShared$FAQ();
            case 4:
                return new DotsShared$FAQ$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$FAQ.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
        }
    }
}
