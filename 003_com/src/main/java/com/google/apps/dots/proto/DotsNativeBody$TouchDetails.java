package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Touch Details
 */
public final class DotsNativeBody$TouchDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$TouchDetails DEFAULT_INSTANCE = new DotsNativeBody$TouchDetails();
  private int bitField0_;
  public int numTicksHorizontal_;
  public int numTicksVertical_;
  public boolean allowFling_;
  public boolean wrapAround_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$TouchDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$TouchDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "numTicksHorizontal_", "numTicksVertical_", "allowFling_", "wrapAround_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1007\u0003", objects);
      case 3:
        return new DotsNativeBody$TouchDetails();
      case 4:
        return new DotsNativeBody$TouchDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$TouchDetails.class) {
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
