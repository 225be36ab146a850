package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Appearance
 */
public final class DotsNativeBody$Appearance extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$Appearance DEFAULT_INSTANCE = new DotsNativeBody$Appearance();
  public int bitField0_;
  // Defaults to true.
  public boolean visible_ = true;
  public String backgroundColor_ = "";
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$Appearance.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$Appearance() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "visible_", "backgroundColor_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1008\u0001", objects);
      case 3:
        return new DotsNativeBody$Appearance();
      case 4:
        return new DotsNativeBody$Appearance$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$Appearance.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  private static volatile Parser PARSER;

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public boolean getVisible() {
    return visible_;
  }
}
