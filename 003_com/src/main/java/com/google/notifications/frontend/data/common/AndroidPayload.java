package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidPayload extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AndroidPayload DEFAULT_INSTANCE;
    public FrontendNotificationThread notificationThread_;
    public String recipientOid_;
    public int bitField0_;
    public SyncInstruction syncInstruction_;
    public RecipientInfo recipientInfo_;
    public NotificationsCountInfo notificationsCountInfo_;

    static {
        AndroidPayload androidPayload = new AndroidPayload();
        DEFAULT_INSTANCE = androidPayload;
        GeneratedMessageLite.registerDefaultInstance(AndroidPayload.class, androidPayload);
    }

    private AndroidPayload() {
        this.recipientOid_ = "";
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"bitField0_", "recipientOid_", "notificationThread_", "syncInstruction_", "recipientInfo_", "notificationsCountInfo_"};
                return GeneratedMessageLite.newMessageInfo(AndroidPayload.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1009\u0002\u0004\u1009\u0003\u0006\u1009\u0001\u0007\u1009\u0004", objects);
            }
            case 3: {
                return new AndroidPayload();
            }
            case 4: {
                return new AndroidPayload$Builder();
            }
            case 5: {
                return AndroidPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AndroidPayload.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(AndroidPayload.class) {
                    lockedParser = AndroidPayload.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(AndroidPayload.DEFAULT_INSTANCE);
                        AndroidPayload.PARSER = lockedParser;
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
