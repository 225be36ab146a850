package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsSetUserPreferenceRequest extends GeneratedMessageLite<NotificationsSetUserPreferenceRequest, NotificationsSetUserPreferenceRequest$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsSetUserPreferenceRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public Target target_;
    public Internal$ProtobufList preferenceEntry_ = GeneratedMessageLite.emptyProtobufList();
    public String clientId_ = "";
    public RpcMetadata rpcMetadata_;

    static {
        NotificationsSetUserPreferenceRequest notificationsSetUserPreferenceRequest = new NotificationsSetUserPreferenceRequest();
        DEFAULT_INSTANCE = notificationsSetUserPreferenceRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationsSetUserPreferenceRequest.class, notificationsSetUserPreferenceRequest);
    }

    private NotificationsSetUserPreferenceRequest() {
    }

    public static NotificationsSetUserPreferenceRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getClientId() {
        return this.clientId_;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.rpcMetadata_ == null ? RpcMetadata.DEFAULT_INSTANCE : this.rpcMetadata_;
    }

    public final Target getTarget() {
        return this.target_ == null ? Target.DEFAULT_INSTANCE : this.target_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new NotificationsSetUserPreferenceRequest();
            }
            if (ordinal == 4) {
                return new NotificationsSetUserPreferenceRequest$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (NotificationsSetUserPreferenceRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b\u0004\u1009\u0002\u0005\u1009\u0003", new Object[]{"bitField0_", "clientId_", "preferenceEntry_", PreferenceEntry.class, "target_", "rpcMetadata_"});
    }
}
