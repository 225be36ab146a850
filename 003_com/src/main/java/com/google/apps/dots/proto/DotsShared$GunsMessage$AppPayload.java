package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The app's payload of a GUNS push notification: GunsHelper re-reads the library's AppPayload bytes
 * as this message to get the notification's summary. No copy in the tree gives the field's number,
 * so notificationSummary is numbered 1 here. The field is public (the shrunk messages' form, as
 * DotsSyncV3$Node.notificationSummary_): null while unset.
 */
public final class DotsShared$GunsMessage$AppPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DotsShared$GunsMessage$AppPayload() {}
  public int bitField0_;
  public DotsShared$NotificationSummary notificationSummary_;

  public static final DotsShared$GunsMessage$AppPayload DEFAULT_INSTANCE;
  static {
    DotsShared$GunsMessage$AppPayload defaultInstance = new DotsShared$GunsMessage$AppPayload();
    GeneratedMessageLite.registerDefaultInstance(DotsShared$GunsMessage$AppPayload.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "notificationSummary_",
          };
          String info =
              "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsShared$GunsMessage$AppPayload();
      }
      case 4: {
        return new DotsShared$GunsMessage$AppPayload$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsShared$GunsMessage$AppPayload.class) {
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
