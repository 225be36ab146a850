package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$LayerStyle extends GeneratedMessageLite<DotsPostRenderingStyle$LayerStyle, DotsPostRenderingStyle$LayerStyle$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$LayerStyle() {
    id_ = "";
    contentAlignment_ = 1;
  }

  public int bitField0_;
  public String id_;
  public final String getId() {
    return id_;
  }

  public int contentAlignment_;
  public final boolean hasContentAlignment() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public final DotsPostRenderingStyle$VerticalAlignment getContentAlignment() {
    DotsPostRenderingStyle$VerticalAlignment result = DotsPostRenderingStyle$VerticalAlignment.forNumber(contentAlignment_);
    return result == null ? DotsPostRenderingStyle$VerticalAlignment.VERTICAL_ALIGNMENT_TOP : result;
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
        return new DotsPostRenderingStyle$LayerStyle();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$LayerStyle$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "contentAlignment_",
            DotsPostRenderingStyle$VerticalAlignment.internalGetVerifier(),
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002"
              + "\f\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$LayerStyle> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$LayerStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$LayerStyle>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$LayerStyle> PARSER;
  public static final DotsPostRenderingStyle$LayerStyle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$LayerStyle();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$LayerStyle.class, DEFAULT_INSTANCE);
  }
}
