package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Point
 *
 * Simple (x, y) point structure.
 *
 */
public final class DotsNativeBody$Point extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$Point DEFAULT_INSTANCE = new DotsNativeBody$Point();
  public int bitField0_;
  // The x (horizontal) offset.
  public int x_;
  // The y (vertical) offset.
  public int y_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$Point.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$Point() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "x_", "y_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", objects);
      case 3:
        return new DotsNativeBody$Point();
      case 4:
        return new DotsNativeBody$Point$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$Point.class) {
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
  public int getX() {
    return x_;
  }

  public int getY() {
    return y_;
  }
}
