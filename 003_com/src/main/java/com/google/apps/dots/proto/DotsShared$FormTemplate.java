package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$FormTemplate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$FormTemplate DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public DotsShared$DisplayTemplate template_;

    static {
        DotsShared$FormTemplate dotsShared$FormTemplate = new DotsShared$FormTemplate();
        DEFAULT_INSTANCE = dotsShared$FormTemplate;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$FormTemplate.class, dotsShared$FormTemplate);
    }

    private DotsShared$FormTemplate() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "template_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", objectsToBePruned);
            case 3:
                return new DotsShared$FormTemplate();
            case 4:
                return new DotsShared$FormTemplate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$FormTemplate.class) {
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
