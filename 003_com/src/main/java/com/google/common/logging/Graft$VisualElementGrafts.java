/*
 * Wraps a repeated list of VisualElementGraft messages as a protobuf lite message. The list begins
 * as the shared empty immutable list, and ensureGraftIsMutable swaps in a writable copy on the
 * first write; the builder's addGraft relies on this. dynamicMethod serves the runtime's schema,
 * instance, builder, default and parser requests, and builds the parser only once.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The grafts of one event.
 */
public final class Graft$VisualElementGrafts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Graft$VisualElementGrafts DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified; never add to it directly, and
     * call ensureGraftIsMutable first.
     */
    public Internal$ProtobufList graft_ = emptyProtobufList();

    static {
        Graft$VisualElementGrafts defaultInstance = new Graft$VisualElementGrafts();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Graft$VisualElementGrafts.class, defaultInstance);
    }

    private Graft$VisualElementGrafts() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array pairs graft_ with its element class, so the runtime parses each list
                // entry as a VisualElementGraft.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\0\1\1\1\0\1\0\1\33", new Object[]{"graft_", Graft$VisualElementGraft.class});
            case 3:
                return new Graft$VisualElementGrafts();
            case 4:
                return new Graft$VisualElementGrafts$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Graft$VisualElementGrafts.class) {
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

    /**
     * Example: on a fresh message graft_ is the empty list, so it is replaced by a mutable copy; a
     * second call finds the list modifiable and keeps it.
     */
    public final void ensureGraftIsMutable() {
        if (!graft_.isModifiable()) {
            graft_ = GeneratedMessageLite.mutableCopy(graft_);
        }
    }
}
