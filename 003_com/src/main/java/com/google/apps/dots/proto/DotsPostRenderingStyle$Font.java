package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$Font extends GeneratedMessageLite<DotsPostRenderingStyle$Font, DotsPostRenderingStyle$Font$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$Font() {
    fontLocalName_ = "";
  }

  public int bitField0_;
  public DotsPostRenderingCommon$AttachmentRef attachment_;
  public final DotsPostRenderingCommon$AttachmentRef getAttachment() {
    return attachment_ == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachment_;
  }

  public int fontWeight_;
  public final int getFontWeight() {
    return fontWeight_;
  }

  public boolean isItalic_;
  public final boolean getIsItalic() {
    return isItalic_;
  }

  public String fontLocalName_;
  public final boolean hasFontLocalName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public final String getFontLocalName() {
    return fontLocalName_;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method,
      Object arg0) {
    switch (method - 1) {
      case 0: { // memoized isInitialized
        return (byte) 1;
      }
      case 1: { // set memoized isInitialized
        return null;
      }
      case 3: { // new mutable instance
        return new DotsPostRenderingStyle$Font();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$Font$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "attachment_",
            "fontWeight_",
            "isItalic_",
            "fontLocalName_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0000\u0002"
              + "\u0004\u0001\u0003\u0007\u0002\u0004\b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$Font> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$Font.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$Font>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$Font> PARSER;
  public static final DotsPostRenderingStyle$Font DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$Font();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$Font.class, DEFAULT_INSTANCE);
  }
}
