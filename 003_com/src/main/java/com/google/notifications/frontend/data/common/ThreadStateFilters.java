/*
 * Message with one repeated field of deletion status numbers, stored as an int list. Callers get a
 * builder from newBuilder, append statuses through ThreadStateFilters$Builder, and build.
 * dynamicMethod gives the protobuf lite runtime the layout, the field name with its enum verifier,
 * new instances, the default and a shared parser.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Which thread states a fetch returns: the deletion statuses asked for (field 1, numbered here).
 */
public final class ThreadStateFilters extends GeneratedMessageLite<ThreadStateFilters, ThreadStateFilters$Builder> implements MessageLiteOrBuilder {
    public static final ThreadStateFilters DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as the shared empty int list, which cannot be modified, so the builder copies it
     * before its first add.
     */
    public Internal$IntList deletionStatuses_ = emptyIntList();

    static {
        ThreadStateFilters defaultInstance = new ThreadStateFilters();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThreadStateFilters.class, defaultInstance);
    }

    private ThreadStateFilters() {
    }

    public static ThreadStateFilters$Builder newBuilder() {
        // createBuilder on the default instance returns a builder of this type through the case 4
        // branch below.
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime consults the verifier after the field name for each parsed status
                // number in the list.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\0\1\1\1\0\1\0\1,", new Object[]{"deletionStatuses_", DeletionStatus$DeletionStatusVerifier.INSTANCE});
            case 3:
                return new ThreadStateFilters();
            case 4:
                return new ThreadStateFilters$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ThreadStateFilters.class) {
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
