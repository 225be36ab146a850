package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPushMessage$PushMessage$DisplayNotificationParams extends GeneratedMessageLite<DotsPushMessage$PushMessage$DisplayNotificationParams, DotsPushMessage$PushMessage$DisplayNotificationParams$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$ClientNotification clientNotification_;
    private byte memoizedIsInitialized = 2;
    public String notificationId_ = "";
    public String notificationUrl_ = "";
    public Internal$ProtobufList notificationIdsToReplace_ = GeneratedMessageLite.emptyProtobufList();
    public static final DotsPushMessage$PushMessage$DisplayNotificationParams DEFAULT_INSTANCE = new DotsPushMessage$PushMessage$DisplayNotificationParams();

    // Dispatches the generated-message operations by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0007\u0004\0\u0001\u0001\u0001\u1008\0\u0002\u1008\u0001\u0004\u001a\u0007\u1409\u0005", new Object[]{"bitField0_", "notificationId_", "notificationUrl_", "notificationIdsToReplace_", "clientNotification_"});
            case 3:
                return new DotsPushMessage$PushMessage$DisplayNotificationParams();
            case 4:
                return new DotsPushMessage$PushMessage$DisplayNotificationParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsPushMessage$PushMessage$DisplayNotificationParams.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPushMessage$PushMessage$DisplayNotificationParams.class, DEFAULT_INSTANCE);
    }

    private DotsPushMessage$PushMessage$DisplayNotificationParams() {
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsPushMessage$PushMessage$DisplayNotificationParams$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
