package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

public final class DotsClient$PixelTrackerRequest extends GeneratedMessageLite<DotsClient$PixelTrackerRequest, DotsClient$PixelTrackerRequest$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$PixelTrackerRequest DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$PixelTrackerRequest> PARSER;
  public String account_ = "";
  public String accountType_ = "";
  public int bitField0_;
  public long initTimestamp_;
  public int numTries_;
  public PlayNewsstand$PlayNewsstandLogEvent playLogEvent_;
  public long requestTimestamp_;
  public String requestUrl_ = "";
  private byte memoizedIsInitialized = 2;

  static {
    DotsClient$PixelTrackerRequest defaultInstance = new DotsClient$PixelTrackerRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$PixelTrackerRequest.class, defaultInstance);
  }

  private DotsClient$PixelTrackerRequest() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objArr = {"bitField0_", "requestUrl_", "account_", "playLogEvent_", "numTries_", "initTimestamp_", "requestTimestamp_", "accountType_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u1409\u0003\u0004\u1004\u0004\u0005\u1003\u0005\u0006\u1003\u0006\u0007\u1008\u0002", objArr);
      case 3:
        return new DotsClient$PixelTrackerRequest();
      case 4:
        return new DotsClient$PixelTrackerRequest$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$PixelTrackerRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$PixelTrackerRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }
}
