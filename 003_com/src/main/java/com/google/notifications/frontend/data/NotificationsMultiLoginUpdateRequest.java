package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RegistrationReason$RegistrationReasonVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsMultiLoginUpdateRequest extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final NotificationsMultiLoginUpdateRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public EncryptionKey encryptionKey_;
    public String internalTargetId_ = "";
    public int registrationReason_;
    public Target target_;
    public String clientId_ = "";
    public Internal$ProtobufList registrations_ = emptyProtobufList();

    private NotificationsMultiLoginUpdateRequest() {
    }

    public static NotificationsMultiLoginUpdateRequest$Builder newBuilder() {
        return (NotificationsMultiLoginUpdateRequest$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Target getTarget() {
        return this.target_ == null ? Target.DEFAULT_INSTANCE : this.target_;
    }

    public final String getInternalTargetId() {
        return this.internalTargetId_;
    }

    public final java.util.List<NotificationsMultiLoginUpdateRequest$UserRegistration> getRegistrationsList() {
        return this.registrations_;
    }

    public final int getRegistrationsCount() {
        return this.registrations_.size();
    }
    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
                                         Object argument, Object otherArgument) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\u0001\0\u0001\u1008\0\u0002\u1009\u0001\u0003\u001b\u0005\u180c\u0002\u0006\u1009\u0003\u0007\u1008\u0004", new Object[]{"bitField0_", "clientId_", "target_", "registrations_", NotificationsMultiLoginUpdateRequest$UserRegistration.class, "registrationReason_", RegistrationReason$RegistrationReasonVerifier.INSTANCE, "encryptionKey_", "internalTargetId_"});
            case 3:
                return new NotificationsMultiLoginUpdateRequest();
            case 4:
                return new NotificationsMultiLoginUpdateRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsMultiLoginUpdateRequest.class) {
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
        NotificationsMultiLoginUpdateRequest notificationsMultiLoginUpdateRequest = new NotificationsMultiLoginUpdateRequest();
        DEFAULT_INSTANCE = notificationsMultiLoginUpdateRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationsMultiLoginUpdateRequest.class,
                notificationsMultiLoginUpdateRequest);
    }

    public final void ensureRegistrationsIsMutable() {
        Internal$ProtobufList registrations = this.registrations_;
        if (registrations.isModifiable()) {
            return;
        }
        this.registrations_ = GeneratedMessageLite.mutableCopy(registrations);
    }
}
