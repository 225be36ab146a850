package com.google.notifications.frontend.data.common;

import com.google.notifications.platform.quality.proto.models.timing.DeviceSideSchedule;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendNotificationThread extends GeneratedMessageLite<FrontendNotificationThread, FrontendNotificationThread$Builder> implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FrontendNotificationThread DEFAULT_INSTANCE;
    public long creationId_;
    public DeviceSideSchedule schedule_;
    public long expirationTimestampUsec_;
    public Internal$ProtobufList notificationMetadata_;
    public int renderedMessageCase_;
    public String typeId_;
    public int storageMode_;
    public Any payload_;
    public Duration expirationDurationAfterDisplay_;
    public ThreadState threadState_;
    public Internal$IntList experimentIds_;
    public long lastNotificationVersion_;
    public int bitField0_;
    public String payloadType_;
    public Triggering triggering_;
    public long lastUpdatedVersion_;
    public String threadId_;
    public Object renderedMessage_;
    public ByteString opaqueBackendData_;
    public String identifier_;
    public String updateThreadStateToken_;

    static {
        FrontendNotificationThread frontendNotificationThread = new FrontendNotificationThread();
        DEFAULT_INSTANCE = frontendNotificationThread;
        GeneratedMessageLite.registerDefaultInstance(FrontendNotificationThread.class, frontendNotificationThread);
    }

    private FrontendNotificationThread() {
        this.renderedMessageCase_ = 0;
        this.identifier_ = "";
        this.typeId_ = "";
        this.threadId_ = "";
        FrontendNotificationThread.emptyProtobufList();
        this.notificationMetadata_ = FrontendNotificationThread.emptyProtobufList();
        this.payloadType_ = "";
        this.updateThreadStateToken_ = "";
        this.opaqueBackendData_ = ByteString.EMPTY;
        this.experimentIds_ = FrontendNotificationThread.emptyIntList();
    }

    public static FrontendNotificationThread$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final long getLastUpdatedVersion() {
        return this.lastUpdatedVersion_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"renderedMessage_", "renderedMessageCase_", "bitField0_", "typeId_", "threadId_", "notificationMetadata_", FrontendNotificationThread$NotificationMetadata.class, "lastUpdatedVersion_", "lastNotificationVersion_", "identifier_", AndroidSdkMessage.class, IosSdkMessage.class, "payload_", "threadState_", "updateThreadStateToken_", WebPushSdkMessage.class, InboxMessage.class, "expirationTimestampUsec_", "storageMode_", StorageMode$StorageModeVerifier.INSTANCE, "payloadType_", "creationId_", "schedule_", GnpSdkInAppMessage.class, "triggering_", "expirationDurationAfterDisplay_", "opaqueBackendData_", "experimentIds_"};
                return GeneratedMessageLite.newMessageInfo(FrontendNotificationThread.DEFAULT_INSTANCE, "\u0004\u0017\u0001\u0001\u0002 \u0017\u0000\u0002\u0000\u0002\u1008\u0002\u0003\u1008\u0003\u0005\u001B\b\u1002\t\t\u1002\n\n\u1008\u0001\f<\u0000\r<\u0000\u000e\u1009\f\u000f\u1009\u0006\u0010\u1008\r\u0011<\u0000\u0012<\u0000\u0014\u1002\u000E\u0015\u180C\u0010\u0016\u1008\u000B\u0017\u1002\u0005\u0018\u1009\u0011\u0019<\u0000\u001A\u1009\u0013\u001C\u1009\u000F\u001D\u100A\u0014 '", objects);
            }
            case 3: {
                return new FrontendNotificationThread();
            }
            case 4: {
                return new FrontendNotificationThread$Builder();
            }
            case 5: {
                return FrontendNotificationThread.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = FrontendNotificationThread.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(FrontendNotificationThread.class) {
                    lockedParser = FrontendNotificationThread.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(FrontendNotificationThread.DEFAULT_INSTANCE);
                        FrontendNotificationThread.PARSER = lockedParser;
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
