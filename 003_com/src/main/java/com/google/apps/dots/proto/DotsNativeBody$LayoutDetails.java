package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Layout Details
 */
public final class DotsNativeBody$LayoutDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$LayoutDetails DEFAULT_INSTANCE = new DotsNativeBody$LayoutDetails();
  public int bitField0_;
  public DotsNativeBody$Rectangle location_;
  public boolean matchParentExtent_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$LayoutDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$LayoutDetails() {
  }

  public DotsNativeBody$Rectangle getLocation() {
    return location_ == null ? DotsNativeBody$Rectangle.DEFAULT_INSTANCE : location_;
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "location_", "matchParentExtent_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001", objects);
      case 3:
        return new DotsNativeBody$LayoutDetails();
      case 4:
        return new DotsNativeBody$LayoutDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$LayoutDetails.class) {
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
