package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.FetchReason$FetchReasonVerifier;
import com.google.notifications.frontend.data.common.RenderingBehavior$RenderingBehaviorVerifier;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@Deprecated
public final class NotificationsFetchUpdatedThreadsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsFetchUpdatedThreadsRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int fetchReason_;
    public RenderContext renderContext_;
    public int renderingBehavior_;
    public RpcMetadata rpcMetadata_;
    public long syncVersion_;
    public TargetMetadata targetMetadata_;
    public String clientId_ = "";
    public Internal$ProtobufList knownThreads_ = emptyProtobufList();

    private NotificationsFetchUpdatedThreadsRequest() {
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

    public final java.util.List<VersionedIdentifier> getKnownThreadsList() {
        return this.knownThreads_;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.rpcMetadata_ == null ? RpcMetadata.DEFAULT_INSTANCE : this.rpcMetadata_;
    }

    public final long getSyncVersion() {
        return this.syncVersion_;
    }

    public static NotificationsFetchUpdatedThreadsRequest$Builder newBuilder() {
        return (NotificationsFetchUpdatedThreadsRequest$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getRenderingBehaviorValue() {
        return this.renderingBehavior_;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\f\b\0\u0001\0\u0001\u1008\0\u0005\u180c\u0004\u0007\u1002\u0002\b\u1009\u0001\t\u1009\u0005\n\u001b\u000b\u180c\u0006\f\u1009\u0007", new Object[]{"bitField0_", "clientId_", "renderingBehavior_", RenderingBehavior$RenderingBehaviorVerifier.INSTANCE, "syncVersion_", "targetMetadata_", "renderContext_", "knownThreads_", VersionedIdentifier.class, "fetchReason_", FetchReason$FetchReasonVerifier.INSTANCE, "rpcMetadata_"});
            case 3:
                return new NotificationsFetchUpdatedThreadsRequest();
            case 4:
                return new NotificationsFetchUpdatedThreadsRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsFetchUpdatedThreadsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        NotificationsFetchUpdatedThreadsRequest notificationsFetchUpdatedThreadsRequest = new NotificationsFetchUpdatedThreadsRequest();
        DEFAULT_INSTANCE = notificationsFetchUpdatedThreadsRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationsFetchUpdatedThreadsRequest.class, notificationsFetchUpdatedThreadsRequest);
    }
}
