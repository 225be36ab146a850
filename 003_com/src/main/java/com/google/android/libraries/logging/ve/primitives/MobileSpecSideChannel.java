package com.google.android.libraries.logging.ve.primitives;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MobileSpecSideChannel extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final MobileSpecSideChannel DEFAULT_INSTANCE;
  public int bitField0_;
  public boolean isolated_;
  public String name_;
  static {
    MobileSpecSideChannel instance = new MobileSpecSideChannel();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(MobileSpecSideChannel.class, instance);
  }

  private MobileSpecSideChannel() {
    name_ = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
      Object arg1, Object arg2) {
    int method = methodToInvoke.ordinal();
    switch (method) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] args = {"bitField0_", "name_", "isolated_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001",
            args);
      }
      case 3:
        return new MobileSpecSideChannel();
      case 4:
        return new MobileSpecSideChannel$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MobileSpecSideChannel.class) {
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
