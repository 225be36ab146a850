package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChaCha20Poly1305KeyFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChaCha20Poly1305KeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ChaCha20Poly1305KeyFormat();
        GeneratedMessageLite.registerDefaultInstance(ChaCha20Poly1305KeyFormat.class, ChaCha20Poly1305KeyFormat.DEFAULT_INSTANCE);
    }

    private ChaCha20Poly1305KeyFormat() {
        super();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ChaCha20Poly1305KeyFormat.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new ChaCha20Poly1305KeyFormat();
            }
            case 4: {
                return new ChaCha20Poly1305KeyFormat$Builder();
            }
            case 5: {
                return ChaCha20Poly1305KeyFormat.DEFAULT_INSTANCE;
            }
            case 6: {
                if(ChaCha20Poly1305KeyFormat.PARSER == null) {
                    Object lock = ChaCha20Poly1305KeyFormat.class;
                    synchronized(lock) {
                        if(ChaCha20Poly1305KeyFormat.PARSER == null) {
                            ChaCha20Poly1305KeyFormat.PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(ChaCha20Poly1305KeyFormat.DEFAULT_INSTANCE);
                        }
                    }
                }

                return ChaCha20Poly1305KeyFormat.PARSER;
            }
            default: {
                throw null;
            }
        }
    }
}
