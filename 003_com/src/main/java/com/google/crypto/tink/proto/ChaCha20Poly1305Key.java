package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChaCha20Poly1305Key extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChaCha20Poly1305Key DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int version_;
    public ByteString keyValue_;

    static {
        DEFAULT_INSTANCE = new ChaCha20Poly1305Key();
        GeneratedMessageLite.registerDefaultInstance(ChaCha20Poly1305Key.class, ChaCha20Poly1305Key.DEFAULT_INSTANCE);
    }

    private ChaCha20Poly1305Key() {
        super();
        this.keyValue_ = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ChaCha20Poly1305Key.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", new Object[]{"version_", "keyValue_"});
            }
            case 3: {
                return new ChaCha20Poly1305Key();
            }
            case 4: {
                return new ChaCha20Poly1305Key$Builder();
            }
            case 5: {
                return ChaCha20Poly1305Key.DEFAULT_INSTANCE;
            }
            case 6: {
                if(ChaCha20Poly1305Key.PARSER == null) {
                    Object lock = ChaCha20Poly1305Key.class;
                    synchronized(lock) {
                        if(ChaCha20Poly1305Key.PARSER == null) {
                            ChaCha20Poly1305Key.PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(ChaCha20Poly1305Key.DEFAULT_INSTANCE);
                        }
                    }
                }

                return ChaCha20Poly1305Key.PARSER;
            }
            default: {
                throw null;
            }
        }
    }
}
