package com.google.notifications.frontend.data.common;

import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidPermissionStatePredicate extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AndroidPermissionStatePredicate DEFAULT_INSTANCE;
    public int bitField0_;
    public int presentPromptRequestCountLowerBoundInclusive_;
    public int type_;

    static {
        AndroidPermissionStatePredicate androidPermissionStatePredicate = new AndroidPermissionStatePredicate();
        DEFAULT_INSTANCE = androidPermissionStatePredicate;
        GeneratedMessageLite.registerDefaultInstance(AndroidPermissionStatePredicate.class, androidPermissionStatePredicate);
    }

    private AndroidPermissionStatePredicate() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"bitField0_", "type_", AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier.INSTANCE, "presentPromptRequestCountLowerBoundInclusive_"};
                return GeneratedMessageLite.newMessageInfo(AndroidPermissionStatePredicate.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u1004\u0001", objects);
            }
            case 3: {
                return new AndroidPermissionStatePredicate();
            }
            case 4: {
                return new AndroidPermissionStatePredicate$Builder();
            }
            case 5: {
                return AndroidPermissionStatePredicate.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AndroidPermissionStatePredicate.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(AndroidPermissionStatePredicate.class) {
                    lockedParser = AndroidPermissionStatePredicate.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(AndroidPermissionStatePredicate.DEFAULT_INSTANCE);
                        AndroidPermissionStatePredicate.PARSER = lockedParser;
                    }
                }
                return lockedParser;
            }
            default: {
                throw null;
            }
        }
    }
}
