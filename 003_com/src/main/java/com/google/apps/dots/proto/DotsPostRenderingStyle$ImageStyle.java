package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$ImageStyle extends GeneratedMessageLite<DotsPostRenderingStyle$ImageStyle, DotsPostRenderingStyle$ImageStyle$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$ImageStyle() {
    id_ = "";
    tintColor_ = "";
  }

  public int bitField0_;
  public String id_;
  public final String getId() {
    return id_;
  }

  public DotsPostRenderingDimensions$Dimension elevation_;
  public final boolean hasElevation() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public final DotsPostRenderingDimensions$Dimension getElevation() {
    return elevation_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : elevation_;
  }

  public DotsPostRenderingDimensions$Dimension cornerRadius_;
  public final boolean hasCornerRadius() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public final DotsPostRenderingDimensions$Dimension getCornerRadius() {
    return cornerRadius_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : cornerRadius_;
  }

  public String tintColor_;
  public final boolean hasTintColor() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public final String getTintColor() {
    return tintColor_;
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
        return new DotsPostRenderingStyle$ImageStyle();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$ImageStyle$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "elevation_",
            "cornerRadius_",
            "tintColor_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\b\u0000\u0002"
              + "\t\u0001\u0004\t\u0002\u0005\b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$ImageStyle> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$ImageStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$ImageStyle>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$ImageStyle> PARSER;
  public static final DotsPostRenderingStyle$ImageStyle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$ImageStyle();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$ImageStyle.class, DEFAULT_INSTANCE);
  }
}
