package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Tap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Tap DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int mappingId_;

    static {
        DEFAULT_INSTANCE = new Tap();
        GeneratedMessageLite.registerDefaultInstance(Tap.class, Tap.DEFAULT_INSTANCE);
    }

    private Tap() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, final Object o, final Object o2) {
        switch (generatedMessageLite$MethodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"bitField0_", "mappingId_"};
                return newMessageInfo(Tap.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", array);
            }
            case 3: {
                return new Tap();
            }
            case 4: {
                return new Tap$Builder();
            }
            case 5: {
                return Tap.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = Tap.PARSER;
                Parser parser2;
                if ((parser2 = parser) == null) {
                    synchronized (Tap.class) {
                        final Parser parser3 = Tap.PARSER;
                        if ((parser2 = parser3) == null) {
                            parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser(Tap.DEFAULT_INSTANCE);
                            Tap.PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
        }
    }
}
