package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsNativeBody$NativeBodyPart extends GeneratedMessageLite<DotsNativeBody$NativeBodyPart, DotsNativeBody$NativeBodyPart$Builder> implements MessageLiteOrBuilder {
  public static final DotsNativeBody$NativeBodyPart DEFAULT_INSTANCE = new DotsNativeBody$NativeBodyPart();
  public int bitField0_;
  public String partId_ = "";
  public int type_;
  public Internal$ProtobufList children_ = ProtobufArrayList.EMPTY_LIST;
  public DotsNativeBody$ScrollDetails scrollDetails_;
  public DotsNativeBody$ImageDetails imageDetails_;
  public DotsNativeBody$LayoutDetails layoutDetails_;
  public DotsNativeBody$MediaDetails mediaDetails_;
  public DotsNativeBody$WebDetails webDetails_;
  public Internal$ProtobufList eventHandler_ = ProtobufArrayList.EMPTY_LIST;
  public DotsNativeBody$Appearance appearance_;
  public DotsNativeBody$SwitchDetails switchDetails_;
  public DotsNativeBody$PdfDetails pdfDetails_;
  public DotsNativeBody$TimerDetails timerDetails_;
  public DotsNativeBody$TouchDetails touchDetails_;
  public DotsNativeBody$FlipperDetails flipperDetails_;
  public DotsNativeBody$ActivatorDetails activatorDetails_;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$NativeBodyPart.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$NativeBodyPart() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "partId_", "type_", DotsNativeBody$NativeBodyPart$Type.internalGetVerifier(), "children_", DotsNativeBody$NativeBodyPart.class, "scrollDetails_", "imageDetails_", "layoutDetails_", "mediaDetails_", "webDetails_", "eventHandler_", DotsNativeBody$EventHandler.class, "appearance_", "switchDetails_", "pdfDetails_", "timerDetails_", "touchDetails_", "flipperDetails_", "activatorDetails_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0012\u0010\u0000\u0002\u0000\u0001\u1008\u0000\u0003\u100c\u0001\u0004\u001b\u0005\u1009\u0004\u0006\u1009\u0005\b\u1009\u0002\t\u1009\u0006\n\u1009\u0007\u000b\u001b\f\u1009\u0003\r\u1009\t\u000e\u1009\n\u000f\u1009\u000b\u0010\u1009\b\u0011\u1009\f\u0012\u1009\r", objects);
      case 3:
        return new DotsNativeBody$NativeBodyPart();
      case 4:
        return new DotsNativeBody$NativeBodyPart$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$NativeBodyPart.class) {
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
  public String getPartId() {
    return partId_;
  }

  public boolean hasFlipperDetails() {
    return flipperDetails_ != null;
  }
}
