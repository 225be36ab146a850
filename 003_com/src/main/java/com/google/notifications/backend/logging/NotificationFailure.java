/*
 * A lite protobuf message with three int fields, an exception class name, a nested
 * RichCollapsedViewLog and a repeated int list, plus one presence word. As in the other messages
 * here, dynamicMethod serves the runtime with the schema, new instances, the builder, the shared
 * default and a lazily made parser. The default instance is built and registered as the class
 * loads, so every case that returns or wraps DEFAULT_INSTANCE sees it already set.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Why a notification was not shown.
 */
public final class NotificationFailure extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationFailure DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the singular fields, kept by the runtime through the schema.
     */
    public int bitField0_;
    public int failureType_;
    public int eventSource_;
    public int dropReason_;
    /**
     * Starts as an empty string rather than null.
     */
    public String exceptionClassName_ = "";
    // Fields 5 and 6 are numbered here (the shrunk schema dropped them).
    public RichCollapsedViewLog failedRichCollapsedView_;
    /**
     * Starts as the runtime's shared empty list; because instances share it, it must be replaced
     * by a list of its own before anything is added.
     */
    public Internal$IntList failedImages_ = emptyIntList();

    static {
        NotificationFailure defaultInstance = new NotificationFailure();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationFailure.class, defaultInstance);
    }

    private NotificationFailure() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The names array is tied by position to the encoded string, so a field change
                // means editing both, in the same order.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\006\000\001\001\006\006\000\001\000\001\u1004\000\002\u1004\001\003\u1004\003\004\u1008\005\005\u1009\004\006'", new Object[]{"bitField0_", "failureType_", "eventSource_", "dropReason_", "exceptionClassName_", "failedRichCollapsedView_", "failedImages_"});
            case 3:
                return new NotificationFailure();
            case 4:
                return new NotificationFailure$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read under the lock keeps two racing first callers from
                    // publishing different parsers; volatile makes the finished parser visible to
                    // other threads.
                    synchronized (NotificationFailure.class) {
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
