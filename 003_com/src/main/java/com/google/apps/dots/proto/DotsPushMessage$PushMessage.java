package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPushMessage$PushMessage extends GeneratedMessageLite<DotsPushMessage$PushMessage, DotsPushMessage$PushMessage$Builder> implements MessageLiteOrBuilder {
    public static final DotsPushMessage$PushMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsClientVersion$ClientVersionRange androidClientVersionRange_;
    public long autoDismissDurationMillis_;
    public int bitField0_;
    public int environment_;
    public long expireTimestampMillis_;
    public Object typeParams_;
    public int type_;
    public int typeParamsCase_ = 0;
    private byte memoizedIsInitialized = 2;
    public String messageId_ = "";
    public String recipientUserId_ = "";
    public String pingOnReceivedUrl_ = "";
    public String alertOnActionSuccessText_ = "";
    public String alertOnActionFailureText_ = "";
    public String alertOnMessageReceivedText_ = "";

    static {
        DotsPushMessage$PushMessage dotsPushMessage$PushMessage = new DotsPushMessage$PushMessage();
        DEFAULT_INSTANCE = dotsPushMessage$PushMessage;
        GeneratedMessageLite.registerDefaultInstance(DotsPushMessage$PushMessage.class, dotsPushMessage$PushMessage);
    }

    private DotsPushMessage$PushMessage() {
    }

    // Dispatches the generated-message operations by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0011\u0001\u0001\u0001\u0018\u0011\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002\u0007\u1003\u0004\b\u180c\u0006\t<\0\n\u043c\0\u000b<\0\f\u1008\t\u000e<\0\u0011\u1009\u0007\u0013\u1008\n\u0014\u1008\u000b\u0015\u1008\f\u0016<\0\u0017<\0\u0018\u1003\u0005", new Object[]{"typeParams_", "typeParamsCase_", "bitField0_", "messageId_", "recipientUserId_", "type_", DotsPushMessage$PushMessage$MessageType$MessageTypeVerifier.INSTANCE, "expireTimestampMillis_", "environment_", DotsConstants$ServerEnvironment$ServerEnvironmentVerifier.INSTANCE, DotsPushMessage$PushMessage$PingParams.class, DotsPushMessage$PushMessage$DisplayNotificationParams.class, DotsPushMessage$PushMessage$DismissNotificationParams.class, "pingOnReceivedUrl_", DotsPushMessage$PushMessage$NewIssueNotificationParams.class, "androidClientVersionRange_", "alertOnActionSuccessText_", "alertOnActionFailureText_", "alertOnMessageReceivedText_", DotsPushMessage$PushMessage$IOSDisplayNotificationParams.class, DotsPushMessage$PushMessage$WebDisplayNotificationParams.class, "autoDismissDurationMillis_"});
            case 3:
                return new DotsPushMessage$PushMessage();
            case 4:
                return new DotsPushMessage$PushMessage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsPushMessage$PushMessage.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getMessageId() {
    return messageId_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsPushMessage$PushMessage$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
