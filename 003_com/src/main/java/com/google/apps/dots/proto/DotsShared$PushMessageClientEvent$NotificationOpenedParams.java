package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PushMessageClientEvent$NotificationOpenedParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DotsShared$PushMessageClientEvent$NotificationOpenedParams() {}
  public int bitField0_;
  public String notificationId_ = "";

  public static final DotsShared$PushMessageClientEvent$NotificationOpenedParams DEFAULT_INSTANCE;
  static {
    DotsShared$PushMessageClientEvent$NotificationOpenedParams defaultInstance = new DotsShared$PushMessageClientEvent$NotificationOpenedParams();
    GeneratedMessageLite.registerDefaultInstance(DotsShared$PushMessageClientEvent$NotificationOpenedParams.class, defaultInstance);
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
            "bitField0_",
            "notificationId_",
          };
          String info =
              "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsShared$PushMessageClientEvent$NotificationOpenedParams();
      }
      case 4: {
        return new DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsShared$PushMessageClientEvent$NotificationOpenedParams.class) {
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
