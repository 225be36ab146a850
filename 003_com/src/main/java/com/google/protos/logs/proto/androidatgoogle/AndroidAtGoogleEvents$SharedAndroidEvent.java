package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protocol buffer representing shared event messages.
 */
public final class AndroidAtGoogleEvents$SharedAndroidEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private AndroidAtGoogleEvents$SharedAndroidEvent() {
  }
  public int bitField0_;
  public int eventCase_ = 0;
  public Object event_;
  public String applicationId_ = "";

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new AndroidAtGoogleEvents$SharedAndroidEvent();
      case 4:
        return new AndroidAtGoogleEvents$SharedAndroidEvent$Builder();
      case 2:
          java.lang.Object[] objects = new java.lang.Object[] {
            "event_",
            "eventCase_",
            "bitField0_",
            "applicationId_",
            WidgetEvents$WidgetEvent.class,
            TileEvents$TileEvent.class,
          };
          String info =
              "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
              + "\u0001ဈ\u0000\u0002<\u0000\u0003<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AndroidAtGoogleEvents$SharedAndroidEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite$DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0:
        return (byte) 1;
    }
    throw null;
  }

  public static final AndroidAtGoogleEvents$SharedAndroidEvent DEFAULT_INSTANCE;
  static {
    AndroidAtGoogleEvents$SharedAndroidEvent defaultInstance = new AndroidAtGoogleEvents$SharedAndroidEvent();
    DEFAULT_INSTANCE = defaultInstance;
GeneratedMessageLite.registerDefaultInstance(AndroidAtGoogleEvents$SharedAndroidEvent.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
