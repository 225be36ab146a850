package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Web Details
 */
public final class DotsNativeBody$WebDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$WebDetails DEFAULT_INSTANCE = new DotsNativeBody$WebDetails();
  private int bitField0_;
  public String webFieldId_ = "";
  public boolean transparentBackground_;
  public int scrollType_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$WebDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$WebDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "webFieldId_", "transparentBackground_", "scrollType_", DotsNativeBody$WebDetails$ScrollType$ScrollTypeVerifier.INSTANCE};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u100c\u0002", objects);
      case 3:
        return new DotsNativeBody$WebDetails();
      case 4:
        return new DotsNativeBody$WebDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$WebDetails.class) {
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
  public String getWebFieldId() {
    return webFieldId_;
  }
}
