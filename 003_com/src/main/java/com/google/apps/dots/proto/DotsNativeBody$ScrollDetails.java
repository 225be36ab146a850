package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

/**
 * Scroll Details
 */
public final class DotsNativeBody$ScrollDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$ScrollDetails DEFAULT_INSTANCE = new DotsNativeBody$ScrollDetails();
  public int bitField0_;
  public DotsNativeBody$Point initialOffset_;
  // Snap control points.
  public Internal$ProtobufList snap_ = ProtobufArrayList.EMPTY_LIST;
  public DotsNativeBody$Rectangle scrollExtent_;
  // The minimum zoom value.
  public float zoomMin_ = 1.0f;
  // The maximum zoom value.
  public float zoomMax_ = 4.0f;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$ScrollDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$ScrollDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "initialOffset_", "snap_", DotsNativeBody$SnapControl.class, "zoomMax_", "scrollExtent_", "zoomMin_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u1001\u0001\u0004\u1009\u0004\u0005\u1001\u0002", objects);
      case 3:
        return new DotsNativeBody$ScrollDetails();
      case 4:
        return new DotsNativeBody$ScrollDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$ScrollDetails.class) {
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
