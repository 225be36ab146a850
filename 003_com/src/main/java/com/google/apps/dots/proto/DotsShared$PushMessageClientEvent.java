package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Reports status changes in a Push Notification.
 */
public final class DotsShared$PushMessageClientEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DotsShared$PushMessageClientEvent() {}
  public int bitField0_;
  public int type_;

  public int typeParamsCase_ = 0;
  public Object typeParams_;

  public static final DotsShared$PushMessageClientEvent DEFAULT_INSTANCE;
  static {
    DotsShared$PushMessageClientEvent defaultInstance = new DotsShared$PushMessageClientEvent();
    GeneratedMessageLite.registerDefaultInstance(DotsShared$PushMessageClientEvent.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object arg0, final Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 0: {
        // Always initialized.
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "typeParams_",
            "typeParamsCase_",
            "bitField0_",
            "type_",
            DotsShared$PushMessageClientEvent$Type$TypeVerifier.INSTANCE,
            DotsShared$PushMessageClientEvent$NotificationDisplayedParams.class,
            DotsShared$PushMessageClientEvent$NotificationDismissedParams.class,
            DotsShared$PushMessageClientEvent$NotificationOpenedParams.class,
          };
          String info =
              "\u0004\u0004\u0001\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsShared$PushMessageClientEvent();
      }
      case 4: {
        return new DotsShared$PushMessageClientEvent$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsShared$PushMessageClientEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }

  private static volatile Parser PARSER;
}
