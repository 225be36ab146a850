package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Timer Details
 */
public final class DotsNativeBody$TimerDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$TimerDetails DEFAULT_INSTANCE = new DotsNativeBody$TimerDetails();
  private int bitField0_;
  public int delayMillis_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$TimerDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$TimerDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "delayMillis_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
      case 3:
        return new DotsNativeBody$TimerDetails();
      case 4:
        return new DotsNativeBody$TimerDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$TimerDetails.class) {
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
