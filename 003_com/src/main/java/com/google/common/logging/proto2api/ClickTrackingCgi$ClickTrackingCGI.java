/*
 * Protobuf lite message with two int fields and one nested event id message; bitField0_ tracks
 * their presence. The default is created and registered when the class loads. dynamicMethod
 * answers the runtime's requests for the schema, instances, builders, the default and a lazily
 * built shared parser.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The click tracking of a visual element: its type, its index in the event that impressed it, and that event's id.
 */
public final class ClickTrackingCgi$ClickTrackingCGI extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClickTrackingCgi$ClickTrackingCGI DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int veIndex_;
    public int veType_;
    /**
     * Null until set, with a presence bit in bitField0_.
     */
    public Eventid$ClientEventIdMessage veEventId_;

    static {
        ClickTrackingCgi$ClickTrackingCGI defaultInstance = new ClickTrackingCgi$ClickTrackingCGI();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default by class so the runtime can find it, for example when this type
        // appears nested in ClientRequestContext or VisualElementTreeRef.
        GeneratedMessageLite.registerDefaultInstance(ClickTrackingCgi$ClickTrackingCGI.class, defaultInstance);
    }

    private ClickTrackingCgi$ClickTrackingCGI() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\2\u1004\0\4\u1004\3\14\u1009\13", new Object[]{"bitField0_", "veIndex_", "veType_", "veEventId_"});
            case 3:
                return new ClickTrackingCgi$ClickTrackingCGI();
            case 4:
                return new ClickTrackingCgi$ClickTrackingCGI$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking once the parser exists; the re-read inside the
                // lock keeps two threads from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClickTrackingCgi$ClickTrackingCGI.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and unknown ordinals throw NullPointerException.
                throw null;
        }
    }
}
