package com.google.notifications.platform.common;

import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PermissionPrompt$AndroidPermissionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal$IntListAdapter$IntConverter permissionType_converter_ = new PermissionPrompt$AndroidPermissionRequest$1();
    public static final PermissionPrompt$AndroidPermissionRequest DEFAULT_INSTANCE = new PermissionPrompt$AndroidPermissionRequest();
    private static volatile Parser PARSER;
    public Internal$IntList permissionType_ = emptyIntList();

    private PermissionPrompt$AndroidPermissionRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"permissionType_", AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u082c", objArr);
            case 3:
                return new PermissionPrompt$AndroidPermissionRequest();
            case 4:
                return new PermissionPrompt$AndroidPermissionRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionPrompt$AndroidPermissionRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PermissionPrompt$AndroidPermissionRequest.class, DEFAULT_INSTANCE);
    }
}
