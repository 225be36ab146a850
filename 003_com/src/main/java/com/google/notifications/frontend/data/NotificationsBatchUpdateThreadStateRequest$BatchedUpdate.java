package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.notifications.frontend.data.common.UpdateThreadReason$UpdateThreadReasonVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsBatchUpdateThreadStateRequest$BatchedUpdate extends GeneratedMessageLite<NotificationsBatchUpdateThreadStateRequest$BatchedUpdate, NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsBatchUpdateThreadStateRequest$BatchedUpdate DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public AnalyticsInfo analyticsInfo_;
    public int bitField0_;
    public ThreadStateUpdate threadStateUpdate_;
    public int updateThreadReason_;
    public Internal$ProtobufList versionedIdentifier_ = emptyProtobufList();

    static {
        NotificationsBatchUpdateThreadStateRequest$BatchedUpdate notificationsBatchUpdateThreadStateRequest$BatchedUpdate = new NotificationsBatchUpdateThreadStateRequest$BatchedUpdate();
        DEFAULT_INSTANCE = notificationsBatchUpdateThreadStateRequest$BatchedUpdate;
        GeneratedMessageLite.registerDefaultInstance(NotificationsBatchUpdateThreadStateRequest$BatchedUpdate.class, notificationsBatchUpdateThreadStateRequest$BatchedUpdate);
    }

    private NotificationsBatchUpdateThreadStateRequest$BatchedUpdate() {
    }

    public static NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final ThreadStateUpdate getThreadStateUpdate() {
        return this.threadStateUpdate_ == null ? ThreadStateUpdate.DEFAULT_INSTANCE : this.threadStateUpdate_;
    }

    public final AnalyticsInfo getAnalyticsInfo() {
        return this.analyticsInfo_ == null ? AnalyticsInfo.DEFAULT_INSTANCE : this.analyticsInfo_;
    }

    public final int getUpdateThreadReasonValue() {
        return this.updateThreadReason_;
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"bitField0_", "versionedIdentifier_", VersionedIdentifier.class, "threadStateUpdate_",
                        "analyticsInfo_", "updateThreadReason_", UpdateThreadReason$UpdateThreadReasonVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\u001b\u0002\u1009\0\u0003\u1009\u0001\u0005\u180c\u0003",
                        fieldNames);
            case 3:
                return new NotificationsBatchUpdateThreadStateRequest$BatchedUpdate();
            case 4:
                return new NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsBatchUpdateThreadStateRequest$BatchedUpdate.class) {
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
