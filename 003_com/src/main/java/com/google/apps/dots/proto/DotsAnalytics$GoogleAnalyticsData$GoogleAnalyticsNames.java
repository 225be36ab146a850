package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames extends GeneratedMessageLite<DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames, DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames$Builder> implements MessageLiteOrBuilder {
  public static final DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames DEFAULT_INSTANCE = new DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames();
  private static volatile Parser<DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames> PARSER;
  public int bitField0_;
  public String appFamilyName_ = "";

  private DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames() {
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames.class, DEFAULT_INSTANCE);
  }

  public final boolean hasAppFamilyName() {
    return (this.bitField0_ & 1) != 0;
  }

  public final String getAppFamilyName() {
    return this.appFamilyName_;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "appFamilyName_"});
      case 3:
        return new DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames();
      case 4:
        return new DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames> parser = PARSER;
        if (parser == null) {
          synchronized (DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
