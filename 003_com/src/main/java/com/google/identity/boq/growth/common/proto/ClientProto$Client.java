/*
 * Defines a field-less protobuf-lite message. The static block creates the single default instance
 * and registers it with the runtime. dynamicMethod then answers the runtime's requests by ordinal,
 * returning that instance, new instances, new builders or a parser that is made once and then
 * shared.
 */
package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The client that asks for promotions; the program reads none of its fields yet.
 */
public final class ClientProto$Client extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientProto$Client DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the lock in dynamicMethod is seen fully built by
     * threads that read it without taking the lock.
     */
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        ClientProto$Client defaultInstance = new ClientProto$Client();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ClientProto$Client.class, defaultInstance);
    }

    private ClientProto$Client() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new ClientProto$Client();
            case 4:
                return new ClientProto$Client$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientProto$Client.class) {
                        // Reread under the lock because another thread may have created the parser
                        // after the first check; this keeps it to a single shared parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, 1 among them, reaches throw null, which raises a
                // NullPointerException.
                throw null;
        }
    }
}
