package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Rectangle
 *
 * Simple rectangle structure.
 *
 */
public final class DotsNativeBody$Rectangle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$Rectangle DEFAULT_INSTANCE = new DotsNativeBody$Rectangle();
  private int bitField0_;
  // The x (horizontal) offset.
  public int x_;
  // The y (vertical) offset.
  public int y_;
  // The width of the rectangle.
  public int width_;
  // The height of the rectangle.
  public int height_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$Rectangle.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$Rectangle() {
  }

  public int getWidth() {
    return width_;
  }

  public int getHeight() {
    return height_;
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "x_", "y_", "width_", "height_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects);
      case 3:
        return new DotsNativeBody$Rectangle();
      case 4:
        return new DotsNativeBody$Rectangle$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$Rectangle.class) {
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
}
