package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.FetchReason$FetchReasonVerifier;
import com.google.notifications.frontend.data.common.NotificationDisplaySurface$Enum$EnumVerifier;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.notifications.frontend.data.common.ThreadStateFilters;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsFetchLatestThreadsRequest extends GeneratedMessageLite<NotificationsFetchLatestThreadsRequest, NotificationsFetchLatestThreadsRequest$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsFetchLatestThreadsRequest DEFAULT_INSTANCE;
    public static final Internal$IntListAdapter$IntConverter notificationDisplaySurface_converter_ = new NotificationsFetchLatestThreadsRequest$1();
    private static volatile Parser PARSER;
    public String clientId_ = "";
    public int bitField0_;
    public long pagingVersion_;
    public Internal$ProtobufList knownThreads_ = emptyProtobufList();
    public TargetMetadata targetMetadata_;
    public RenderContext renderContext_;
    public int fetchReason_;
    public RpcMetadata rpcMetadata_;
    public Internal$IntList notificationDisplaySurface_ = emptyIntList();
    public int versionOrder_;
    public ThreadStateFilters threadStateFilters_;

    static {
        NotificationsFetchLatestThreadsRequest notificationsFetchLatestThreadsRequest = new NotificationsFetchLatestThreadsRequest();
        DEFAULT_INSTANCE = notificationsFetchLatestThreadsRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationsFetchLatestThreadsRequest.class, notificationsFetchLatestThreadsRequest);
    }

    private NotificationsFetchLatestThreadsRequest() {
    }

    public static NotificationsFetchLatestThreadsRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getClientId() {
        return this.clientId_;
    }

    public final TargetMetadata getTargetMetadata() {
        return this.targetMetadata_ == null ? TargetMetadata.DEFAULT_INSTANCE : this.targetMetadata_;
    }

    public final RenderContext getRenderContext() {
        return this.renderContext_ == null ? RenderContext.DEFAULT_INSTANCE : this.renderContext_;
    }

    public final FetchReason getFetchReason() {
        FetchReason result = FetchReason.forNumber(this.fetchReason_);
        return result == null ? FetchReason.UNRECOGNIZED : result;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.rpcMetadata_ == null ? RpcMetadata.DEFAULT_INSTANCE : this.rpcMetadata_;
    }

    public final long getPagingVersion() {
        return this.pagingVersion_;
    }

    public final int getVersionOrderValue() {
        return this.versionOrder_;
    }

    public final ThreadStateFilters getThreadStateFilters() {
        return this.threadStateFilters_ == null ? ThreadStateFilters.DEFAULT_INSTANCE : this.threadStateFilters_;
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"bitField0_", "clientId_", "pagingVersion_", "targetMetadata_", "renderContext_",
                        "fetchReason_", FetchReason$FetchReasonVerifier.INSTANCE, "rpcMetadata_",
                        "notificationDisplaySurface_", NotificationDisplaySurface$Enum$EnumVerifier.INSTANCE,
                        "versionOrder_", NotificationsFetchLatestThreadsRequest$VersionOrder$VersionOrderVerifier.INSTANCE,
                        "knownThreads_", VersionedIdentifier.class, "threadStateFilters_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\n\0\u0001\u0001\u0010\n\0\u0002\0\u0001\u1008\0\u0005\u1002\u0002\u0007\u1009\u0001\b\u1009\u0004\t\u180c\u0005\n\u1009\u0006\f\u082c\r\u180c\u0007\u000f\u001b\u0010\u1009\t",
                        fieldNames);
            case 3:
                return new NotificationsFetchLatestThreadsRequest();
            case 4:
                return new NotificationsFetchLatestThreadsRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsFetchLatestThreadsRequest.class) {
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
