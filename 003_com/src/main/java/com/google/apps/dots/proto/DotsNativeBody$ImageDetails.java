package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Image Details
 */
public final class DotsNativeBody$ImageDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$ImageDetails DEFAULT_INSTANCE = new DotsNativeBody$ImageDetails();
  private int bitField0_;
  public String imageFieldId_ = "";
  public int imageValueIndex_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$ImageDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$ImageDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "imageFieldId_", "imageValueIndex_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", objects);
      case 3:
        return new DotsNativeBody$ImageDetails();
      case 4:
        return new DotsNativeBody$ImageDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$ImageDetails.class) {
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
