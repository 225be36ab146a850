package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsFinsky {

  public static final class FinskyDocumentSummary extends
      GeneratedMessageLite<
          FinskyDocumentSummary, FinskyDocumentSummary.Builder>
      implements
      MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    private FinskyDocumentSummary() {
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FinskyDocumentSummary, Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Dispatches on the library's method index, offset by one.
    @Override
    @SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, java.lang.Object arg) {
      switch (method - 1) {
        case 0: {
          return memoizedIsInitialized;
        }
        case 1: {
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        }
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[0];
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", objects);
        }
        case 3: {
          return new FinskyDocumentSummary();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<FinskyDocumentSummary> parser = PARSER;
          if (parser == null) {
            synchronized (FinskyDocumentSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FinskyDocumentSummary>(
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


    public static final FinskyDocumentSummary DEFAULT_INSTANCE;
    static {
      FinskyDocumentSummary defaultInstance = new FinskyDocumentSummary();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        FinskyDocumentSummary.class, defaultInstance);
    }

    private static volatile Parser<FinskyDocumentSummary> PARSER;
  }
}
