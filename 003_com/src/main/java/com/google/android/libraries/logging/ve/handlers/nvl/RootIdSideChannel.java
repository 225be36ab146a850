package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RootIdSideChannel extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final RootIdSideChannel DEFAULT_INSTANCE;
  static {
    RootIdSideChannel instance = new RootIdSideChannel();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(RootIdSideChannel.class, instance);
  }

  private RootIdSideChannel() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
      Object arg1, Object arg2) {
    int method = methodToInvoke.ordinal();
    switch (method) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3:
        return new RootIdSideChannel();
      case 4:
        return new RootIdSideChannel$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RootIdSideChannel.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }
}
