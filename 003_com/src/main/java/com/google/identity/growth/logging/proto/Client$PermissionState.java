package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The logged state of a permission; the program reads none of its fields yet.
 */
public final class Client$PermissionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Client$PermissionState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        Client$PermissionState defaultInstance = new Client$PermissionState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Client$PermissionState.class, defaultInstance);
    }

    private Client$PermissionState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new Client$PermissionState();
            case 4:
                return new Client$PermissionState$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Client$PermissionState.class) {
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
