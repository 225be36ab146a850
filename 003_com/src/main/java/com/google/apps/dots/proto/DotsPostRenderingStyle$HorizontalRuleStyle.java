package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$HorizontalRuleStyle extends GeneratedMessageLite<DotsPostRenderingStyle$HorizontalRuleStyle, DotsPostRenderingStyle$HorizontalRuleStyle$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$HorizontalRuleStyle() {
    color_ = "";
    alignment_ = 2;
    id_ = "";
  }

  public int bitField0_;
  public String id_;
  public final String getId() {
    return id_;
  }

  public DotsPostRenderingDimensions$Dimension length_;
  public final DotsPostRenderingDimensions$Dimension getLength() {
    return length_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : length_;
  }

  public DotsPostRenderingDimensions$Dimension thickness_;
  public final DotsPostRenderingDimensions$Dimension getThickness() {
    return thickness_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : thickness_;
  }

  public String color_;
  public final String getColor() {
    return color_;
  }

  public int alignment_;
  public final DotsPostRenderingStyle$Alignment getAlignment() {
    DotsPostRenderingStyle$Alignment result = DotsPostRenderingStyle$Alignment.forNumber(alignment_);
    return result == null ? DotsPostRenderingStyle$Alignment.CENTER : result;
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
        return new DotsPostRenderingStyle$HorizontalRuleStyle();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$HorizontalRuleStyle$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "length_",
            "thickness_",
            "color_",
            "alignment_",
            DotsPostRenderingStyle$Alignment.internalGetVerifier(),
            "id_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0000\u0002"
              + "\t\u0001\u0003\b\u0002\u0004\f\u0003\u0005\b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$HorizontalRuleStyle> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$HorizontalRuleStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$HorizontalRuleStyle>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$HorizontalRuleStyle> PARSER;
  public static final DotsPostRenderingStyle$HorizontalRuleStyle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$HorizontalRuleStyle();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$HorizontalRuleStyle.class, DEFAULT_INSTANCE);
  }
}
