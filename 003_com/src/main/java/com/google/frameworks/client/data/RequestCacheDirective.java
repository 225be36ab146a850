package com.google.frameworks.client.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How to handle a request to a data client.
 */
public final class RequestCacheDirective extends GeneratedMessageLite<
    RequestCacheDirective, RequestCacheDirective.Builder> implements
    MessageLiteOrBuilder {
  public static final RequestCacheDirective DEFAULT_INSTANCE;
  private static volatile Parser<RequestCacheDirective> PARSER;
  /**
   * Control aspects of the request.
   */
  public enum Directive implements Internal$EnumLite {
    DEFAULT_CACHE_OK_IF_VALID(0),
    CACHE_OK_IF_AVAILABLE(1),
    SKIP_CACHE(2),
    CACHE_ONLY(3),
    VALID_CACHE_ONLY(4);

    private final int value;

    @Override
    public final int getNumber() { return this.value; }

    @Override
    public final String toString() {
      return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
          + value + " name=" + name() + ">";
    }

    Directive(int value) { this.value = value; }

  }

  private RequestCacheDirective() {
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0
      (int method, Object arg)
  {
    switch (method - 1) {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return (byte) 1;
    case 1: 
      return null;
    case 2: 
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
    case 3: 
      return new RequestCacheDirective();
    case 4: 
      return new Builder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      if (PARSER == null) {
        synchronized (RequestCacheDirective.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
  }

  static
  {
    DEFAULT_INSTANCE = new RequestCacheDirective();
    GeneratedMessageLite.registerDefaultInstance(RequestCacheDirective.class, DEFAULT_INSTANCE);
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<RequestCacheDirective, Builder>
      implements MessageLiteOrBuilder
  {
    Builder() { super(RequestCacheDirective.DEFAULT_INSTANCE); }
  }

}
