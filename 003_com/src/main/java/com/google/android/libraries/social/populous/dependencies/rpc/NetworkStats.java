/*
 * Holds a protobuf lite message with two long counts, request bytes and response bytes, plus a
 * presence bitfield. The runtime reaches its default instance, builder, parser and field layout
 * through dynamicMethod. A static block registers the default instance with GeneratedMessageLite
 * when the class loads.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Bytes a call to the back end sent and received.
 */
public final class NetworkStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetworkStats DEFAULT_INSTANCE;
    /**
     * Created lazily by dynamicMethod; volatile so a parser published under the lock is seen
     * complete by other threads.
     */
    private static volatile Parser PARSER;
    /**
     * Presence bits for requestBytes_ and responseBytes_.
     */
    public int bitField0_;
    public long requestBytes_;
    public long responseBytes_;

    static {
        NetworkStats defaultInstance = new NetworkStats();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(NetworkStats.class, defaultInstance);
    }

    private NetworkStats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on GeneratedMessageLite's MethodToInvoke order: 0 asks whether the message is
        // initialized, 2 builds message info, 3 a new instance, 4 a builder, 5 the default
        // instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // 1 means initialized, since the message has no required fields.
                return (byte) 1;
            case 2:
                // The runtime binds the name array to the fields in its given order, so the names
                // must stay in this order.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1002\0\2\u1002\1", new Object[]{"bitField0_", "requestBytes_", "responseBytes_"});
            case 3:
                return new NetworkStats();
            case 4:
                return new NetworkStats$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking makes one parser at most, even when several threads ask
                // at once.
                if (parser == null) {
                    synchronized (NetworkStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any other unlisted ordinal throw a NullPointerException here.
                throw null;
        }
    }
}
