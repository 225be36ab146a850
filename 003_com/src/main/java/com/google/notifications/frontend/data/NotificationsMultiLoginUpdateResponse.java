package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsMultiLoginUpdateResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsMultiLoginUpdateResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public long timestampUsec_;
    public Internal$ProtobufList registrationResults_ = GeneratedMessageLite.emptyProtobufList();
    public String internalTargetId_ = "";

    static {
        NotificationsMultiLoginUpdateResponse notificationsMultiLoginUpdateResponse = new NotificationsMultiLoginUpdateResponse();
        DEFAULT_INSTANCE = notificationsMultiLoginUpdateResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationsMultiLoginUpdateResponse.class, notificationsMultiLoginUpdateResponse);
    }

    private NotificationsMultiLoginUpdateResponse() {
    }

    public static NotificationsMultiLoginUpdateResponse$Builder newBuilder() {
        return (NotificationsMultiLoginUpdateResponse$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final java.util.List<NotificationsMultiLoginUpdateResponse$RegistrationResult> getRegistrationResultsList() {
        return this.registrationResults_;
    }

    public final String getInternalTargetId() {
        return this.internalTargetId_;
    }

    public final long getTimestampUsec() {
        return this.timestampUsec_;
    }

    public final int getRegistrationResultsCount() {
        return this.registrationResults_.size();
    }
    public static NotificationsMultiLoginUpdateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0001\u0001\u0001\u041b\u0002\u1008\u0000\u0007\u1002\u0001", new Object[]{"bitField0_", "registrationResults_", NotificationsMultiLoginUpdateResponse$RegistrationResult.class, "internalTargetId_", "timestampUsec_"});
            case 3:
                return new NotificationsMultiLoginUpdateResponse();
            case 4:
                return new NotificationsMultiLoginUpdateResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsMultiLoginUpdateResponse.class) {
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
