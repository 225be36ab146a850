package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsPostRenderingStyle$Style extends GeneratedMessageLite<DotsPostRenderingStyle$Style, DotsPostRenderingStyle$Style$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$Style() {
    fontFamily_ = (Internal$ProtobufList<DotsPostRenderingStyle$FontFamily>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    styleSets_ = (Internal$ProtobufList<DotsPostRenderingStyle$StyleSet>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$FontFamily> fontFamily_;
  public final List<DotsPostRenderingStyle$FontFamily> getFontFamilyList() {
    return fontFamily_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$StyleSet> styleSets_;
  public final List<DotsPostRenderingStyle$StyleSet> getStyleSetsList() {
    return styleSets_;
  }
  public final int getStyleSetsCount() {
    return styleSets_.size();
  }
  public final DotsPostRenderingStyle$StyleSet getStyleSets(int index) {
    return styleSets_.get(index);
  }

  public static DotsPostRenderingStyle$Style$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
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
        return new DotsPostRenderingStyle$Style();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$Style$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "fontFamily_",
            DotsPostRenderingStyle$FontFamily.class,
            "styleSets_",
            DotsPostRenderingStyle$StyleSet.class,
          };
          String info =
              "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$Style> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$Style.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$Style>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$Style> PARSER;
  public static final DotsPostRenderingStyle$Style DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$Style();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$Style.class, DEFAULT_INSTANCE);
  }
}
