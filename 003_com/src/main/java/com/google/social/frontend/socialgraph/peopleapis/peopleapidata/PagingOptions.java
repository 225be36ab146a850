package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PagingOptions extends
    GeneratedMessageLite<PagingOptions, PagingOptions.Builder> implements
    MessageLiteOrBuilder {
  public int bitField0_;
  public int pageSize_;
  public String pageToken_;
  public static final PagingOptions DEFAULT_INSTANCE;
  private static volatile Parser<PagingOptions> PARSER;

  private PagingOptions() {
    this.pageToken_ = "";
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0004\u0000\u0003\b\u0001", new Object[]{"bitField0_", "pageSize_", "pageToken_"});
      case 3:
        return new PagingOptions();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<PagingOptions> parser = PARSER;
        if (parser == null) {
          synchronized (PagingOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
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
    PagingOptions defaultInstance = new PagingOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PagingOptions.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final static class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<PagingOptions, Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(PagingOptions.DEFAULT_INSTANCE);
    }

    public final Builder setPageSize(int value) {
      copyOnWrite();
      PagingOptions instance = this.instance;
      instance.bitField0_ = instance.bitField0_ | 1;
      instance.pageSize_ = value;
      return this;
    }

    public final Builder setPageToken(String value) {
      copyOnWrite();
      PagingOptions instance = this.instance;
      if (value != null) {
        instance.bitField0_ = instance.bitField0_ | 2;
        instance.pageToken_ = value;
        return this;
      }
      throw new NullPointerException();
    }
  }
}
