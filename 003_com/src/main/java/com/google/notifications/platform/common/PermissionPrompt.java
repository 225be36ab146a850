package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PermissionPrompt extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PermissionPrompt DEFAULT_INSTANCE = new PermissionPrompt();
    private static volatile Parser PARSER;
    public PermissionPrompt$AndroidPermissionRequest androidPermission_;
    public int bitField0_;
    public boolean skipWarmup_;
    public CustomPrompt warmupPrompt_;

    private PermissionPrompt() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"bitField0_", "warmupPrompt_", "androidPermission_", "skipWarmup_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1009\u0001\u0003\u1009\u0003\u0004\u1007\0", objArr);
            case 3:
                return new PermissionPrompt();
            case 4:
                return new PermissionPrompt$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionPrompt.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PermissionPrompt.class, DEFAULT_INSTANCE);
    }
}
