package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ArticleSummaryQuote extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$ArticleSummaryQuote DEFAULT_INSTANCE;
  public int bitField0_;
  public String text_ = "";

  static {
    DotsShared$ArticleSummaryQuote articleSummaryQuote = new DotsShared$ArticleSummaryQuote();
    DEFAULT_INSTANCE = articleSummaryQuote;
    GeneratedMessageLite.registerDefaultInstance(DotsShared$ArticleSummaryQuote.class, articleSummaryQuote);
  }

  private DotsShared$ArticleSummaryQuote() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "text_"});
    }
    if (ordinal == 3) {
      return new DotsShared$ArticleSummaryQuote();
    }
    if (ordinal == 4) {
      return new DotsShared$ArticleSummaryQuote$Builder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal != 6) {
      throw null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      synchronized (DotsShared$ArticleSummaryQuote.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getText() {
    return text_;
  }
}
