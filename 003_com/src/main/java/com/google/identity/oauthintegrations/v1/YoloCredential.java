/*
 * Defines a message type with no fields on the protobuf lite runtime. A shared default instance is
 * created and registered when the class loads. The runtime reaches this class's operations through
 * one dispatch method keyed by an integer id. Builders start from the default instance, and the
 * parser is created lazily and cached.
 */
package com.google.identity.oauthintegrations.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class YoloCredential extends GeneratedMessageLite<
    YoloCredential, YoloCredential.Builder> implements
    MessageLiteOrBuilder {
  private YoloCredential() {
  }

  public static final YoloCredential DEFAULT_INSTANCE;
  static {
    // The default instance must exist before any Builder or parser is made, since both read
    // DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new YoloCredential();
    GeneratedMessageLite.registerDefaultInstance(YoloCredential.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        YoloCredential, Builder> implements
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
        // Always reports the message as initialized, since the class declares no fields.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[0];
          String info =
              "\0\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new YoloCredential();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<YoloCredential> parser = PARSER;
        // The volatile read skips locking once PARSER is set, and the recheck under the class lock
        // stops two racing threads from publishing different parsers.
        if (parser == null) {
          synchronized (YoloCredential.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<YoloCredential>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any id outside 1 to 7 lands here.
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<YoloCredential> PARSER;
}
