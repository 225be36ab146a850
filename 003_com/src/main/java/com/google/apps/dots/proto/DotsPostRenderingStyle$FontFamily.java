package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsPostRenderingStyle$FontFamily extends GeneratedMessageLite<DotsPostRenderingStyle$FontFamily, DotsPostRenderingStyle$FontFamily$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$FontFamily() {
    id_ = "";
    font_ = (Internal$ProtobufList<DotsPostRenderingStyle$Font>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }

  public int bitField0_;
  public String id_;
  public final String getId() {
    return id_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$Font> font_;
  public final List<DotsPostRenderingStyle$Font> getFontList() {
    return font_;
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
        return new DotsPostRenderingStyle$FontFamily();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$FontFamily$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "font_",
            DotsPostRenderingStyle$Font.class,
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\b\u0000\u0002"
              + "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$FontFamily> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$FontFamily.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$FontFamily>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$FontFamily> PARSER;
  public static final DotsPostRenderingStyle$FontFamily DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$FontFamily();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$FontFamily.class, DEFAULT_INSTANCE);
  }
}
