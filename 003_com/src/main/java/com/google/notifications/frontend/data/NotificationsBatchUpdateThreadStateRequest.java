package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsBatchUpdateThreadStateRequest extends GeneratedMessageLite<NotificationsBatchUpdateThreadStateRequest, NotificationsBatchUpdateThreadStateRequest$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsBatchUpdateThreadStateRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList batchedUpdate_ = emptyProtobufList();
    public String clientId_ = "";
    public int bitField0_;
    public RpcMetadata rpcMetadata_;

    static {
        NotificationsBatchUpdateThreadStateRequest notificationsBatchUpdateThreadStateRequest = new NotificationsBatchUpdateThreadStateRequest();
        DEFAULT_INSTANCE = notificationsBatchUpdateThreadStateRequest;
        registerDefaultInstance(NotificationsBatchUpdateThreadStateRequest.class, notificationsBatchUpdateThreadStateRequest);
    }

    private NotificationsBatchUpdateThreadStateRequest() {
    }

    public static NotificationsBatchUpdateThreadStateRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getClientId() {
        return this.clientId_;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.rpcMetadata_ == null ? RpcMetadata.DEFAULT_INSTANCE : this.rpcMetadata_;
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"bitField0_", "clientId_", "batchedUpdate_",
                        NotificationsBatchUpdateThreadStateRequest$BatchedUpdate.class, "rpcMetadata_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\u0001\0\u0001\u1008\0\u0002\u001b\u0004\u1009\u0002", fieldNames);
            case 3:
                return new NotificationsBatchUpdateThreadStateRequest();
            case 4:
                return new NotificationsBatchUpdateThreadStateRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsBatchUpdateThreadStateRequest.class) {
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
