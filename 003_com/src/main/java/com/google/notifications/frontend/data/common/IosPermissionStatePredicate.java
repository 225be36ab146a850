package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IosPermissionStatePredicate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IosPermissionStatePredicate DEFAULT_INSTANCE = new IosPermissionStatePredicate();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(IosPermissionStatePredicate.class, DEFAULT_INSTANCE);
    }

    private IosPermissionStatePredicate() {
    }

    // Dispatches protobuf-lite runtime requests by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new IosPermissionStatePredicate();
            }
            if (ordinal == 4) {
                return new IosPermissionStatePredicate$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (IosPermissionStatePredicate.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
    }
}
