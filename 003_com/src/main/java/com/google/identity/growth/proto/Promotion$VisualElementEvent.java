package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A visual element event of a promotion's targeting, as the growth kit's debug counts key it. Its
 * fields are not in the tree and no caller reads one, so it is written without fields.
 */
public final class Promotion$VisualElementEvent extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$VisualElementEvent DEFAULT_INSTANCE;

    static {
        Promotion$VisualElementEvent promotion$VisualElementEvent = new Promotion$VisualElementEvent();
        DEFAULT_INSTANCE = promotion$VisualElementEvent;
        GeneratedMessageLite.registerDefaultInstance(
                Promotion$VisualElementEvent.class,
                promotion$VisualElementEvent);
    }

    private Promotion$VisualElementEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Promotion$VisualElementEvent();
            case 4:
                return new Promotion$VisualElementEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$VisualElementEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
