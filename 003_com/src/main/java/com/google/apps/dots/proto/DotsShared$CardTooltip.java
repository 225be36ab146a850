package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$CardTooltip extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$CardTooltip DEFAULT_INSTANCE;
  private int bitField0_;
  public int tooltipType_;
  public String tooltipText_ = "";
  public String cardAnalyticsId_ = "";

  static {
    DotsShared$CardTooltip cardTooltip = new DotsShared$CardTooltip();
    DEFAULT_INSTANCE = cardTooltip;
    GeneratedMessageLite.registerDefaultInstance(DotsShared$CardTooltip.class, cardTooltip);
  }

  private DotsShared$CardTooltip() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "tooltipType_", DotsShared$CardTooltip$CardTooltipType$CardTooltipTypeVerifier.INSTANCE, "tooltipText_", "cardAnalyticsId_"});
    }
    if (ordinal == 3) {
      return new DotsShared$CardTooltip();
    }
    if (ordinal == 4) {
      return new DotsShared$CardTooltip$Builder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal != 6) {
      throw null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      synchronized (DotsShared$CardTooltip.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
}
