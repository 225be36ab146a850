package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.notifications.frontend.data.common.RegistrationReason$RegistrationReasonVerifier;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsStoreTargetRequest extends GeneratedMessageLite<NotificationsStoreTargetRequest, NotificationsStoreTargetRequest$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsStoreTargetRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public RegistrationMetadata registrationMetadata_;
    public int registrationReason_;
    public RenderContext renderContext_;
    public RpcMetadata rpcMetadata_;
    public Target target_;
    public int timeToLiveSecs_;
    public String clientId_ = "";
    public Internal$ProtobufList selectionToken_ = GeneratedMessageLite.emptyProtobufList();
    public String internalTargetId_;

    static {
        NotificationsStoreTargetRequest notificationsStoreTargetRequest = new NotificationsStoreTargetRequest();
        DEFAULT_INSTANCE = notificationsStoreTargetRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationsStoreTargetRequest.class, notificationsStoreTargetRequest);
    }

    private NotificationsStoreTargetRequest() {
        GeneratedMessageLite.emptyProtobufList();
        this.internalTargetId_ = "";
    }

    public static NotificationsStoreTargetRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getClientId() {
        return this.clientId_;
    }

    public final Target getTarget() {
        return this.target_ == null ? Target.DEFAULT_INSTANCE : this.target_;
    }

    public final RenderContext getRenderContext() {
        return this.renderContext_ == null ? RenderContext.DEFAULT_INSTANCE : this.renderContext_;
    }

    public final RegistrationReason getRegistrationReason() {
        RegistrationReason result = RegistrationReason.forNumber(this.registrationReason_);
        return result == null ? RegistrationReason.UNRECOGNIZED : result;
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

    public final int getTimeToLiveSecs() {
        return this.timeToLiveSecs_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new NotificationsStoreTargetRequest();
            }
            if (ordinal == 4) {
                return new NotificationsStoreTargetRequest$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (NotificationsStoreTargetRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\u000f\t\u0000\u0001\u0000\u0001\u1008\u0001\u0003\u001a\u0005\u1009\u0002\u0006\u1009\u0003\u0007\u1009\u0004\n\u180c\u0000\f\u1009\u0005\r\u1008\u0006\u000f\u1004\u0007", new Object[]{"bitField0_", "clientId_", "selectionToken_", "target_", "renderContext_", "registrationMetadata_", "registrationReason_", RegistrationReason$RegistrationReasonVerifier.INSTANCE, "rpcMetadata_", "internalTargetId_", "timeToLiveSecs_"});
    }
}
