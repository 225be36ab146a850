package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Pdf Details
 */
public final class DotsNativeBody$PdfDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$PdfDetails DEFAULT_INSTANCE = new DotsNativeBody$PdfDetails();
  private int bitField0_;
  public String pdfFieldId_ = "";
  public int page_;
  // Defaults to white.
  public String backgroundColor_ = "#FFFFFF";
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$PdfDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$PdfDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "pdfFieldId_", "page_", "backgroundColor_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u1008\u0002", objects);
      case 3:
        return new DotsNativeBody$PdfDetails();
      case 4:
        return new DotsNativeBody$PdfDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$PdfDetails.class) {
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
