/*
 * A protobuf lite message with no fields. Its single default instance is created and registered
 * with the runtime when the class loads. The runtime's dynamicMethod dispatch then hands back that
 * instance, new instances, builders, a shared parser and the message info.
 */
package com.google.android.libraries.performance.clienttracing.logging.values.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A client tracing event. The local event database stores only the default instance (its bytes
 * are empty), so no field of the event is read or written here.
 */
public final class ClientTracingEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientTracingEvent DEFAULT_INSTANCE;
    /**
     * Set on the first parser request. It is volatile so that a parser written under the class
     * lock is seen by threads that read it without the lock.
     */
    private static volatile Parser PARSER;

    static {
        ClientTracingEvent defaultInstance = new ClientTracingEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the lite runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ClientTracingEvent.class, defaultInstance);
    }

    private ClientTracingEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 answers the memoized is-initialized query with 1, meaning initialized, because
        // there are no required fields to check.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new ClientTracingEvent();
            case 4:
                return new ClientTracingEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is read once without the lock and read again under the class lock, so
                // only one parser is ever created and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientTracingEvent.class) {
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
