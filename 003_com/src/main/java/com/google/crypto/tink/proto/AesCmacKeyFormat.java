package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesCmacKeyFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AesCmacKeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int keySize_;
    public AesCmacParams params_;

    static {
        AesCmacKeyFormat message$0 = new AesCmacKeyFormat();
        DEFAULT_INSTANCE = message$0;
        GeneratedMessageLite.registerDefaultInstance(AesCmacKeyFormat.class, message$0);
    }

    private AesCmacKeyFormat() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000B\u0002\u1009\u0000";
                Object[] objects = new Object[]{"bitField0_", "keySize_", "params_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AesCmacKeyFormat();
            case 4:
                return new AesCmacKeyFormat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AesCmacKeyFormat.class) {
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
