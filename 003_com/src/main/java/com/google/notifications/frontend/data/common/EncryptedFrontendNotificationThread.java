package com.google.notifications.frontend.data.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EncryptedFrontendNotificationThread extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EncryptedFrontendNotificationThread DEFAULT_INSTANCE;

    static {
        EncryptedFrontendNotificationThread encryptedFrontendNotificationThread = new EncryptedFrontendNotificationThread();
        DEFAULT_INSTANCE = encryptedFrontendNotificationThread;
        GeneratedMessageLite.registerDefaultInstance(EncryptedFrontendNotificationThread.class, encryptedFrontendNotificationThread);
    }

    private EncryptedFrontendNotificationThread() {
        ByteString string = ByteString.EMPTY;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EncryptedFrontendNotificationThread.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EncryptedFrontendNotificationThread();
            }
            case 4: {
                return new EncryptedFrontendNotificationThread$Builder();
            }
            case 5: {
                return EncryptedFrontendNotificationThread.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EncryptedFrontendNotificationThread.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(EncryptedFrontendNotificationThread.class) {
                    lockedParser = EncryptedFrontendNotificationThread.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(EncryptedFrontendNotificationThread.DEFAULT_INSTANCE);
                        EncryptedFrontendNotificationThread.PARSER = lockedParser;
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
