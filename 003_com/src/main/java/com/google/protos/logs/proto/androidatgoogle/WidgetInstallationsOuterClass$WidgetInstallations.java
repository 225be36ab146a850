package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message containing a list of installations on a device.
 */
public final class WidgetInstallationsOuterClass$WidgetInstallations extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private WidgetInstallationsOuterClass$WidgetInstallations() {
    installationInfo_ = emptyProtobufList();
  }
  public Internal$ProtobufList installationInfo_;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new WidgetInstallationsOuterClass$WidgetInstallations();
      case 4:
        return new WidgetInstallationsOuterClass$WidgetInstallations$Builder();
      case 2:
          java.lang.Object[] objects = new java.lang.Object[] {
            "installationInfo_",
            WidgetInstallationsOuterClass$WidgetInstallationInfo.class,
          };
          String info =
              "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
              + "\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (WidgetInstallationsOuterClass$WidgetInstallations.class) {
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

  public static final WidgetInstallationsOuterClass$WidgetInstallations DEFAULT_INSTANCE;
  static {
    WidgetInstallationsOuterClass$WidgetInstallations defaultInstance = new WidgetInstallationsOuterClass$WidgetInstallations();
    DEFAULT_INSTANCE = defaultInstance;
GeneratedMessageLite.registerDefaultInstance(WidgetInstallationsOuterClass$WidgetInstallations.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  public final void ensureInstallationInfoIsMutable() {
    Internal$ProtobufList tmp = installationInfo_;
    if (!tmp.isModifiable()) {
      installationInfo_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
}
