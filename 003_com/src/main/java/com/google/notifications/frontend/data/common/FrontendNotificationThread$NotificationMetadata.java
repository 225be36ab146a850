package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendNotificationThread$NotificationMetadata extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FrontendNotificationThread$NotificationMetadata DEFAULT_INSTANCE;

    static {
        FrontendNotificationThread$NotificationMetadata notificationMetadata = new FrontendNotificationThread$NotificationMetadata();
        DEFAULT_INSTANCE = notificationMetadata;
        GeneratedMessageLite.registerDefaultInstance(FrontendNotificationThread$NotificationMetadata.class, notificationMetadata);
    }

    private FrontendNotificationThread$NotificationMetadata() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(FrontendNotificationThread$NotificationMetadata.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new FrontendNotificationThread$NotificationMetadata();
            }
            case 4: {
                return new FrontendNotificationThread$NotificationMetadata$Builder();
            }
            case 5: {
                return FrontendNotificationThread$NotificationMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = FrontendNotificationThread$NotificationMetadata.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(FrontendNotificationThread$NotificationMetadata.class) {
                    lockedParser = FrontendNotificationThread$NotificationMetadata.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(FrontendNotificationThread$NotificationMetadata.DEFAULT_INSTANCE);
                        FrontendNotificationThread$NotificationMetadata.PARSER = lockedParser;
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
