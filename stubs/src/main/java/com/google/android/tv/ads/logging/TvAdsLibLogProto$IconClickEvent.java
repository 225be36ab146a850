// Stand-in for the Android TV ads library's icon click log message: the controls renderer type (1),
// the menu type (2) and the error type (3).
package com.google.android.tv.ads.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TvAdsLibLogProto$IconClickEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TvAdsLibLogProto$IconClickEvent DEFAULT_INSTANCE = new TvAdsLibLogProto$IconClickEvent();
  private static volatile Parser PARSER;
  public int bitField0_;
  public int adsControlsRendererType_;
  public int menuType_;
  public int errorType_;

  static {
    GeneratedMessageLite.registerDefaultInstance(TvAdsLibLogProto$IconClickEvent.class, DEFAULT_INSTANCE);
  }

  private TvAdsLibLogProto$IconClickEvent() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002",
            new Object[] {"bitField0_", "adsControlsRendererType_", "menuType_", "errorType_"});
      case 3:
        return new TvAdsLibLogProto$IconClickEvent();
      case 4:
        return new TvAdsLibLogProto$IconClickEvent$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TvAdsLibLogProto$IconClickEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
