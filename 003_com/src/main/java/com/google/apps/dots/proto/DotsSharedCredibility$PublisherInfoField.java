package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedCredibility$PublisherInfoField extends
    GeneratedMessageLite<
        DotsSharedCredibility$PublisherInfoField, DotsSharedCredibility$PublisherInfoField$Builder> implements
    MessageLiteOrBuilder {
  private DotsSharedCredibility$PublisherInfoField() {
    label_ = "";
    value_ = "";
  }
  public int bitField0_;
  public String label_;

  public final String getLabel() {
    return label_;
  }

  public String value_;

  public final String getValue() {
    return value_;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method, Object arg) {
    // Cases: is-initialized get/set, message info, new instance,
    // new builder, default instance, parser.
    switch (method - 1) {
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "label_",
            "value_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002" +
              "\b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsSharedCredibility$PublisherInfoField();
      }
      case 4: {
        return new  DotsSharedCredibility$PublisherInfoField$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<DotsSharedCredibility$PublisherInfoField> parser = PARSER;
        if (parser == null) {
          synchronized (DotsSharedCredibility$PublisherInfoField.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsSharedCredibility$PublisherInfoField>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final DotsSharedCredibility$PublisherInfoField DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsSharedCredibility$PublisherInfoField();
    GeneratedMessageLite.registerDefaultInstance(DotsSharedCredibility$PublisherInfoField.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<DotsSharedCredibility$PublisherInfoField> PARSER;
}
