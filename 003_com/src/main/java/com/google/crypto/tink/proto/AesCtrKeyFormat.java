package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesCtrKeyFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AesCtrKeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public AesCtrParams params_;
    public int keySize_;

    static {
        AesCtrKeyFormat message$0 = new AesCtrKeyFormat();
        DEFAULT_INSTANCE = message$0;
        GeneratedMessageLite.registerDefaultInstance(AesCtrKeyFormat.class, message$0);
    }

    private AesCtrKeyFormat() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000B";
                Object[] objects = new Object[]{"bitField0_", "params_", "keySize_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AesCtrKeyFormat();
            case 4:
                return new AesCtrKeyFormat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AesCtrKeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
