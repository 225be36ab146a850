package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesCmacParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AesCmacParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int tagSize_;

    static {
        AesCmacParams message$0 = new AesCmacParams();
        DEFAULT_INSTANCE = message$0;
        GeneratedMessageLite.registerDefaultInstance(AesCmacParams.class, message$0);
    }

    private AesCmacParams() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000B",
                        new Object[]{"tagSize_"});
            case 3:
                return new AesCmacParams();
            case 4:
                return new AesCmacParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AesCmacParams.class) {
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
