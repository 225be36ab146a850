package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsMultiLoginUpdateRequest$UserRegistration extends GeneratedMessageLite<NotificationsMultiLoginUpdateRequest$UserRegistration, NotificationsMultiLoginUpdateRequest$UserRegistration$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsMultiLoginUpdateRequest$UserRegistration DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public RenderContext renderContext_;
    public int timeToLiveSecs_;
    public UserId userId_;
    public String oauthToken_ = "";
    public Internal$ProtobufList selectionToken_ = GeneratedMessageLite.emptyProtobufList();
    public String representativeTargetId_ = "";
    public String userRegistrationId_ = "";

    private NotificationsMultiLoginUpdateRequest$UserRegistration() {
    }

    public static NotificationsMultiLoginUpdateRequest$UserRegistration$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getUserRegistrationId() {
        return this.userRegistrationId_;
    }

    public final String getOauthToken() {
        return this.oauthToken_;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
                                         Object argument, Object otherArgument) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1008\0\u0002\u001a\u0003\u1009\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1009\u0001\u0007\u1008\u0005", new Object[]{"bitField0_", "oauthToken_", "selectionToken_", "renderContext_", "timeToLiveSecs_", "representativeTargetId_", "userId_", "userRegistrationId_"});
            case 3:
                return new NotificationsMultiLoginUpdateRequest$UserRegistration();
            case 4:
                return new NotificationsMultiLoginUpdateRequest$UserRegistration$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsMultiLoginUpdateRequest$UserRegistration.class) {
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
        NotificationsMultiLoginUpdateRequest$UserRegistration userRegistration = new NotificationsMultiLoginUpdateRequest$UserRegistration();
        DEFAULT_INSTANCE = userRegistration;
        GeneratedMessageLite.registerDefaultInstance(NotificationsMultiLoginUpdateRequest$UserRegistration.class, userRegistration);
    }
}
