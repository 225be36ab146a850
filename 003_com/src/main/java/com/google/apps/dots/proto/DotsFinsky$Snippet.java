package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A text snippet of a store document.
 */
public final class DotsFinsky$Snippet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFinsky$Snippet DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        DotsFinsky$Snippet message = new DotsFinsky$Snippet();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsFinsky$Snippet.class, message);
    }

    private DotsFinsky$Snippet() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objects);
            case 3:
                return new DotsFinsky$Snippet();
            case 4:
                return new DotsFinsky$Snippet$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsFinsky$Snippet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
