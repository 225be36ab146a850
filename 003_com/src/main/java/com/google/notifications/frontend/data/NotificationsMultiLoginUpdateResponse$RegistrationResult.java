package com.google.notifications.frontend.data;

import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsMultiLoginUpdateResponse$RegistrationResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsMultiLoginUpdateResponse$RegistrationResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public Target target_;
    public String obfuscatedGaiaId_ = "";
    public String obfuscatedActualUserGaiaId_ = "";
    public String userRegistrationId_ = "";
    public boolean isStored_ = true;
    public Status$StatusProto status_;

    static {
        NotificationsMultiLoginUpdateResponse$RegistrationResult notificationsMultiLoginUpdateResponse$RegistrationResult = new NotificationsMultiLoginUpdateResponse$RegistrationResult();
        DEFAULT_INSTANCE = notificationsMultiLoginUpdateResponse$RegistrationResult;
        GeneratedMessageLite.registerDefaultInstance(NotificationsMultiLoginUpdateResponse$RegistrationResult.class, notificationsMultiLoginUpdateResponse$RegistrationResult);
    }

    private NotificationsMultiLoginUpdateResponse$RegistrationResult() {
    }

    public static NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder newBuilder() {
        return (NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Status$StatusProto getStatus() {
        return this.status_ == null ? Status$StatusProto.DEFAULT_INSTANCE : this.status_;
    }

    public final Target getTarget() {
        return this.target_ == null ? Target.DEFAULT_INSTANCE : this.target_;
    }

    public final String getUserRegistrationId() {
        return this.userRegistrationId_;
    }

    public final boolean getIsStored() {
        return this.isStored_;
    }

    public final boolean hasObfuscatedGaiaId() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getObfuscatedGaiaId() {
        return this.obfuscatedGaiaId_;
    }

    public final String getObfuscatedActualUserGaiaId() {
        return this.obfuscatedActualUserGaiaId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        boolean z = true;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001\u0004\u1008\u0002\u0005\u1008\u0003\u0006\u1008\u0004\u0007\u1007\u0005", new Object[]{"bitField0_", "status_", "target_", "obfuscatedGaiaId_", "obfuscatedActualUserGaiaId_", "userRegistrationId_", "isStored_"});
            case 3:
                return new NotificationsMultiLoginUpdateResponse$RegistrationResult();
            case 4:
                return new NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsMultiLoginUpdateResponse$RegistrationResult.class) {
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
