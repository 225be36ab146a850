package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClientColor {

  public static final class ClientColor extends GeneratedMessageLite<ClientColor, ClientColor.Builder> implements MessageLiteOrBuilder {
    public static final ClientColor DEFAULT_INSTANCE = new ClientColor();
    private static volatile Parser<ClientColor> PARSER;
    public int bitField0_;
    public String lightModeColor_ = "";
    public String darkModeColor_ = "";

    private ClientColor() {
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(ClientColor.class, DEFAULT_INSTANCE);
    }

    public final String getLightModeColor() {
      return this.lightModeColor_;
    }

    public final String getDarkModeColor() {
      return this.darkModeColor_;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", new Object[]{"bitField0_", "lightModeColor_", "darkModeColor_"});
        case 3:
          return new ClientColor();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<ClientColor> parser = PARSER;
          if (parser == null) {
            synchronized (ClientColor.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientColor, ClientColor.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(ClientColor.DEFAULT_INSTANCE);
      }

      public final Builder setDarkModeColor(String darkModeColor) {
        copyOnWrite();
        ClientColor instance = (ClientColor) this.instance;
        if (darkModeColor == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 2;
        instance.darkModeColor_ = darkModeColor;
        return this;
      }

      public final Builder setLightModeColor(String lightModeColor) {
        copyOnWrite();
        ClientColor instance = (ClientColor) this.instance;
        if (lightModeColor == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 1;
        instance.lightModeColor_ = lightModeColor;
        return this;
      }
    }
  }
}
