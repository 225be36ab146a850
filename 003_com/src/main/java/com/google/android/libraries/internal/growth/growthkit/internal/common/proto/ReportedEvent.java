/*
 * Protobuf-lite message whose fields are filled and read by the library's schema-driven runtime
 * through dynamicMethod. The static block creates and registers the shared default instance before
 * any builder or parser needs it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common.proto;

import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event the app reported to GrowthKit.
 */
public final class ReportedEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReportedEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object event_;
    /**
     * Read by the runtime together with event_.
     */
    public int eventCase_ = 0;

    static {
        ReportedEvent defaultInstance = new ReportedEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ReportedEvent.class, defaultInstance);
    }

    private ReportedEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the library's MethodToInvoke order: 0 asks for the memoized initialized
        // state, 2 for message info, 3 for a new mutable instance, 4 for a builder, 5 for the
        // default instance and 6 for the parser.
        switch (method.ordinal()) {
            case 0:
                // Returning 1 makes every instance report itself as initialized.
                return (byte) 1;
            case 2:
                // The runtime reads the schema from the string, and the array names the fields and
                // the two message classes the schema refers to; the two must stay in step.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\1\0\1\2\2\0\0\0\1\74\0\2\74\0", new Object[]{"event_", "eventCase_", com.google.identity.growth.proto.Promotion$ClearcutEvent.class, ReportedVisualElementEvent.class});
            case 3:
                return new ReportedEvent();
            case 4:
                return new ReportedEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: PARSER is volatile and is read again inside the lock, so
                // racing threads create only one parser, and later calls skip the lock.
                if (parser == null) {
                    synchronized (ReportedEvent.class) {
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
