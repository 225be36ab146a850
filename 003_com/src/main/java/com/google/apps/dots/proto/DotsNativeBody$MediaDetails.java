package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Media Details
 */
public final class DotsNativeBody$MediaDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$MediaDetails DEFAULT_INSTANCE = new DotsNativeBody$MediaDetails();
  private int bitField0_;
  public String videoFieldId_ = "";
  public boolean forceFullscreen_;
  public boolean enableControls_ = true;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$MediaDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$MediaDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "videoFieldId_", "forceFullscreen_", "enableControls_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1007\u0002", objects);
      case 3:
        return new DotsNativeBody$MediaDetails();
      case 4:
        return new DotsNativeBody$MediaDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$MediaDetails.class) {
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
