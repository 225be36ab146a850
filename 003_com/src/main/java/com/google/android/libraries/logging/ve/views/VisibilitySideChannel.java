/*
 * Message holding a minimum visible percent and a minimum visible duration in milliseconds. The
 * protobuf lite runtime drives it through dynamicMethod, which takes a request kind and answers
 * with the initialization flag, the field layout, a new empty message, a new builder, the default
 * instance or the parser.
 */
package com.google.android.libraries.logging.ve.views;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How much of a view must show, and for how long, to count as visible.
 */
public final class VisibilitySideChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VisibilitySideChannel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the two fields, read and written by the runtime through the layout given
     * in case 2.
     */
    public int bitField0_;
    public int minVisiblePercent_;
    public long minVisibleDurationMs_;

    static {
        // The default instance is registered with the runtime before any parse or builder can ask
        // for it.
        VisibilitySideChannel defaultInstance = new VisibilitySideChannel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VisibilitySideChannel.class, defaultInstance);
    }

    private VisibilitySideChannel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1004\0\2\u1002\1", new Object[]{"bitField0_", "minVisiblePercent_", "minVisibleDurationMs_"});
            case 3:
                return new VisibilitySideChannel();
            case 4:
                return new VisibilitySideChannel$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile field builds at most one parser, even
                    // when threads race here.
                    synchronized (VisibilitySideChannel.class) {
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
