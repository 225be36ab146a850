package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteStatusLite extends GeneratedMessageLite<AutocompleteStatusLite, AutocompleteStatusLite.Builder> implements MessageLiteOrBuilder {
  public int bitField0_;
  public boolean containsPartialResults_;
  public static final AutocompleteStatusLite DEFAULT_INSTANCE;
  private static volatile Parser<AutocompleteStatusLite> PARSER;
  public static final class Builder extends GeneratedMessageLite.Builder<AutocompleteStatusLite, AutocompleteStatusLite.Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(AutocompleteStatusLite.DEFAULT_INSTANCE);
    }
  }

  private AutocompleteStatusLite() {
  }

  public final boolean getContainsPartialResults() {
    return containsPartialResults_;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0 (int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
        case 1:
            return (byte)1;
        case 2:
            return null;
        case 3:
            Object[] objects = new Object[]{"bitField0_", "containsPartialResults_"};
            return GeneratedMessageLite.newMessageInfo (DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u0007\u0002", objects);
        case 4:
            return new AutocompleteStatusLite();
        case 5:
            return new Builder();
        case 6:
            return DEFAULT_INSTANCE;
        case 7:
            Parser<AutocompleteStatusLite> parser = PARSER;
            if (parser == null) {
                synchronized (AutocompleteStatusLite.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AutocompleteStatusLite> (DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
    }
  }
  static {
    AutocompleteStatusLite autocompleteStatusLite = new AutocompleteStatusLite();
    DEFAULT_INSTANCE = autocompleteStatusLite;
    GeneratedMessageLite.registerDefaultInstance (AutocompleteStatusLite.class, autocompleteStatusLite);
  }
}
