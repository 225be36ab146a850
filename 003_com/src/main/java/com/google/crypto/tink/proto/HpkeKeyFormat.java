package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HpkeKeyFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HpkeKeyFormat DEFAULT_INSTANCE;
    private static volatile Parser<HpkeKeyFormat> PARSER;
    public int bitField0_;
    public HpkeParams params_;

    static {
        HpkeKeyFormat defaultInstance = new HpkeKeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HpkeKeyFormat.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "params_"});
            case 3:
                return new HpkeKeyFormat();
            case 4:
                return new HpkeKeyFormat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HpkeKeyFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (HpkeKeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    private HpkeKeyFormat() {
    }
}
