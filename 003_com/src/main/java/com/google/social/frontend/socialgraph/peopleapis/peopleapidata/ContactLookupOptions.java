package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContactLookupOptions extends GeneratedMessageLite<
    ContactLookupOptions, ContactLookupOptions.Builder> implements
    MessageLiteOrBuilder {
  private ContactLookupOptions() {
  }

  public static final ContactLookupOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ContactLookupOptions();
    GeneratedMessageLite.registerDefaultInstance(ContactLookupOptions.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ContactLookupOptions, Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method,
      Object arg0) {
    // The method id is one-based.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[0];
          String info =
              "\u0001\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ContactLookupOptions();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<ContactLookupOptions> parser = PARSER;
        if (parser == null) {
          synchronized (ContactLookupOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ContactLookupOptions>(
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

  private static volatile Parser<ContactLookupOptions> PARSER;

  @SuppressWarnings("unchecked")
  public static Parser<ContactLookupOptions> parser() {
    return (Parser) DEFAULT_INSTANCE.getParserForType();
  }
}
