package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$AnalyticsEvent$Metric extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0_;
  private byte memoizedIsInitialized = 2;
  public String name_ = "";
  public float value_;

  private static volatile Parser PARSER;
  public static final DotsShared$AnalyticsEvent$Metric DEFAULT_INSTANCE = new DotsShared$AnalyticsEvent$Metric();

  static {
    GeneratedMessageLite.registerDefaultInstance(DotsShared$AnalyticsEvent$Metric.class, DEFAULT_INSTANCE);
  }

  private DotsShared$AnalyticsEvent$Metric() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      case 2:
    	  Object[] objects = {"bitField0_", "name_", "value_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1508\0\u0002\u1501\u0001", objects);
      case 3:
      	 	return new DotsShared$AnalyticsEvent$Metric();
      case 4:
      	return new DotsShared$AnalyticsEvent$Metric$Builder();
      case 5:
      	return DEFAULT_INSTANCE;
      case 6:
      	Parser p = PARSER;
          if (p == null) {
              synchronized (DotsShared$AnalyticsEvent$Metric.class) {
                  p = PARSER;
                  if (p == null) {
                      p = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                      PARSER = p;
                  }
              }
          }
          return p;
      default:
          throw null;
  }
  }
}
