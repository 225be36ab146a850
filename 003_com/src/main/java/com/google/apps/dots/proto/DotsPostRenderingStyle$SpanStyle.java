package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$SpanStyle extends GeneratedMessageLite<DotsPostRenderingStyle$SpanStyle, DotsPostRenderingStyle$SpanStyle$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$SpanStyle() {
    id_ = "";
    fontFamilyId_ = "";
    textColor_ = "";
    backgroundColor_ = "";
    textTransform_ = 1;
  }

  public int bitField0_;
  public String id_;
  public final String getId() {
    return id_;
  }

  public String fontFamilyId_;
  public final boolean hasFontFamilyId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public final String getFontFamilyId() {
    return fontFamilyId_;
  }

  public DotsPostRenderingDimensions$Dimension fontSize_;
  public final boolean hasFontSize() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public final DotsPostRenderingDimensions$Dimension getFontSize() {
    return fontSize_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : fontSize_;
  }

  public String textColor_;
  public final boolean hasTextColor() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public final String getTextColor() {
    return textColor_;
  }

  public String backgroundColor_;
  public final boolean hasBackgroundColor() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public final String getBackgroundColor() {
    return backgroundColor_;
  }

  public DotsPostRenderingDimensions$Spacing backgroundColorPadding_;
  public final boolean hasBackgroundColorPadding() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public final DotsPostRenderingDimensions$Spacing getBackgroundColorPadding() {
    return backgroundColorPadding_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE : backgroundColorPadding_;
  }

  public int fontWeight_;
  public final boolean hasFontWeight() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public final int getFontWeight() {
    return fontWeight_;
  }

  public boolean italic_;
  public final boolean hasItalic() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public final boolean getItalic() {
    return italic_;
  }

  public boolean underline_;
  public final boolean hasUnderline() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public final boolean getUnderline() {
    return underline_;
  }

  public boolean superscript_;
  public final boolean hasSuperscript() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public final boolean getSuperscript() {
    return superscript_;
  }

  public boolean subscript_;
  public final boolean hasSubscript() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public final boolean getSubscript() {
    return subscript_;
  }

  public boolean strikethrough_;
  public final boolean hasStrikethrough() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public final boolean getStrikethrough() {
    return strikethrough_;
  }

  public int textTransform_;
  public final boolean hasTextTransform() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  public final DotsPostRenderingStyle$TextTransform getTextTransform() {
    DotsPostRenderingStyle$TextTransform result = DotsPostRenderingStyle$TextTransform.forNumber(textTransform_);
    return result == null ? DotsPostRenderingStyle$TextTransform.NONE : result;
  }

  public float letterSpacing_;
  public final boolean hasLetterSpacing() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  public final float getLetterSpacing() {
    return letterSpacing_;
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
        return new DotsPostRenderingStyle$SpanStyle();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$SpanStyle$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "fontFamilyId_",
            "fontSize_",
            "textColor_",
            "backgroundColor_",
            "fontWeight_",
            "italic_",
            "underline_",
            "superscript_",
            "subscript_",
            "strikethrough_",
            "textTransform_",
            DotsPostRenderingStyle$TextTransform.internalGetVerifier(),
            "letterSpacing_",
            "backgroundColorPadding_",
          };
          String info =
              "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\b\u0000\u0002"
              + "\b\u0001\u0003\t\u0002\u0004\b\u0003\u0005\b\u0004\u0006\u0004\u0006\u0007\u0007"
              + "\u0007\b\u0007\b\t\u0007\t\n\u0007\n\u000b\u0007\u000b\f\f\f\r\u0001\r\u000e\t\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$SpanStyle> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$SpanStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$SpanStyle>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$SpanStyle> PARSER;
  public static final DotsPostRenderingStyle$SpanStyle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$SpanStyle();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$SpanStyle.class, DEFAULT_INSTANCE);
  }
}
