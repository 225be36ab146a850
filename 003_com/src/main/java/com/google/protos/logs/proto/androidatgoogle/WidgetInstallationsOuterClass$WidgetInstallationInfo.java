package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message containing information about a widget installation. This tracks the timestamp of the
 * widget installation and the id of the widget installed.
 */
public final class WidgetInstallationsOuterClass$WidgetInstallationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private WidgetInstallationsOuterClass$WidgetInstallationInfo() {
  }
  public int bitField0_;
  public int widgetId_;
  public long installationTimestampMillis_;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new WidgetInstallationsOuterClass$WidgetInstallationInfo();
      case 4:
        return new WidgetInstallationsOuterClass$WidgetInstallationInfo$Builder();
      case 2:
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "widgetId_",
            "installationTimestampMillis_",
          };
          String info =
              "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
              + "\u0001င\u0000\u0002ဂ\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (WidgetInstallationsOuterClass$WidgetInstallationInfo.class) {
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

  public static final WidgetInstallationsOuterClass$WidgetInstallationInfo DEFAULT_INSTANCE;
  static {
    WidgetInstallationsOuterClass$WidgetInstallationInfo defaultInstance = new WidgetInstallationsOuterClass$WidgetInstallationInfo();
    DEFAULT_INSTANCE = defaultInstance;
GeneratedMessageLite.registerDefaultInstance(WidgetInstallationsOuterClass$WidgetInstallationInfo.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
