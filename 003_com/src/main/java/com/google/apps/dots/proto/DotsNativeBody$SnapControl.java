package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Snap Control
 */
public final class DotsNativeBody$SnapControl extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$SnapControl DEFAULT_INSTANCE = new DotsNativeBody$SnapControl();
  public int bitField0_;
  public int type_;
  public DotsNativeBody$Point unzoomedPoint_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$SnapControl.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$SnapControl() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "type_", DotsNativeBody$SnapControl$Type$TypeVerifier.INSTANCE, "unzoomedPoint_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001", objects);
      case 3:
        return new DotsNativeBody$SnapControl();
      case 4:
        return new DotsNativeBody$SnapControl$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$SnapControl.class) {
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
  public int getType() {
    return type_;
  }

  public DotsNativeBody$Point getUnzoomedPoint() {
    return unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : unzoomedPoint_;
  }

  public boolean hasUnzoomedPoint() {
    return unzoomedPoint_ != null;
  }
}
