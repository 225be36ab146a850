package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EciesAeadHkdfKeyFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EciesAeadHkdfKeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public EciesAeadHkdfParams params_;

    static {
        DEFAULT_INSTANCE = new EciesAeadHkdfKeyFormat();
        GeneratedMessageLite.registerDefaultInstance(EciesAeadHkdfKeyFormat.class, EciesAeadHkdfKeyFormat.DEFAULT_INSTANCE);
    }

    private EciesAeadHkdfKeyFormat() {
        super();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EciesAeadHkdfKeyFormat.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "params_"});
            }
            case 3: {
                return new EciesAeadHkdfKeyFormat();
            }
            case 4: {
                return new EciesAeadHkdfKeyFormat$Builder();
            }
            case 5: {
                return EciesAeadHkdfKeyFormat.DEFAULT_INSTANCE;
            }
            case 6: {
                if(EciesAeadHkdfKeyFormat.PARSER == null) {
                    Object lock = EciesAeadHkdfKeyFormat.class;
                    synchronized(lock) {
                        if(EciesAeadHkdfKeyFormat.PARSER == null) {
                            EciesAeadHkdfKeyFormat.PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(EciesAeadHkdfKeyFormat.DEFAULT_INSTANCE);
                        }
                    }
                }

                return EciesAeadHkdfKeyFormat.PARSER;
            }
            default: {
                throw null;
            }
        }
    }
}
