package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The logged state of a permission: its type and state, numbered after their has-bits (the DSL's
 * bits 4 and 8; no copy of the schema gives the numbers).
 */
public final class Client$PermissionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Client$PermissionState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int androidPermissionType_;
    public int androidPermissionState_;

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u100c\u0002\u0004\u100c\u0003", new Object[]{"bitField0_", "androidPermissionType_", "androidPermissionState_"});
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
