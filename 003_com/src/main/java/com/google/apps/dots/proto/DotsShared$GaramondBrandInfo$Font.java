package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GaramondBrandInfo$Font extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$GaramondBrandInfo$Font DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public String attachmentId_ = "";

    static {
        DotsShared$GaramondBrandInfo$Font dotsShared$GaramondBrandInfo$Font = new DotsShared$GaramondBrandInfo$Font();
        DEFAULT_INSTANCE = dotsShared$GaramondBrandInfo$Font;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$GaramondBrandInfo$Font.class, dotsShared$GaramondBrandInfo$Font);
    }

    private DotsShared$GaramondBrandInfo$Font() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "attachmentId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objectsToBePruned);
            case 3:
                return new DotsShared$GaramondBrandInfo$Font();
            case 4:
                return new DotsShared$GaramondBrandInfo$Font$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$GaramondBrandInfo$Font.class) {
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
