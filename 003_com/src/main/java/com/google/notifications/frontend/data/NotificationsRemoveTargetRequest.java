package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsRemoveTargetRequest extends GeneratedMessageLite<NotificationsRemoveTargetRequest, NotificationsRemoveTargetRequest$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsRemoveTargetRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public RegistrationMetadata registrationMetadata_;
    public RpcMetadata rpcMetadata_;
    public Target target_;
    public String clientId_ = "";
    public String internalTargetId_ = "";

    static {
        NotificationsRemoveTargetRequest notificationsRemoveTargetRequest = new NotificationsRemoveTargetRequest();
        DEFAULT_INSTANCE = notificationsRemoveTargetRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationsRemoveTargetRequest.class, notificationsRemoveTargetRequest);
    }

    private NotificationsRemoveTargetRequest() {
    }

    public static NotificationsRemoveTargetRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getClientId() {
        return this.clientId_;
    }

    public final Target getTarget() {
        return this.target_ == null ? Target.DEFAULT_INSTANCE : this.target_;
    }

    public final RegistrationMetadata getRegistrationMetadata() {
        return this.registrationMetadata_ == null ? RegistrationMetadata.DEFAULT_INSTANCE : this.registrationMetadata_;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.rpcMetadata_ == null ? RpcMetadata.DEFAULT_INSTANCE : this.rpcMetadata_;
    }

    public final String getInternalTargetId() {
        return this.internalTargetId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new NotificationsRemoveTargetRequest();
            }
            if (ordinal == 4) {
                return new NotificationsRemoveTargetRequest$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (NotificationsRemoveTargetRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1008\u0004", new Object[]{"bitField0_", "clientId_", "target_", "registrationMetadata_", "rpcMetadata_", "internalTargetId_"});
    }
}
