package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$PixelTrackerRequestLog extends GeneratedMessageLite<DotsClient$PixelTrackerRequestLog, DotsClient$PixelTrackerRequestLog$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$PixelTrackerRequestLog DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$PixelTrackerRequestLog> PARSER;
  public Internal$ProtobufList<DotsClient$PixelTrackerRequest> requests_ = emptyProtobufList();
  private byte memoizedIsInitialized = 2;

  static {
    DotsClient$PixelTrackerRequestLog defaultInstance = new DotsClient$PixelTrackerRequestLog();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$PixelTrackerRequestLog.class, defaultInstance);
  }

  private DotsClient$PixelTrackerRequestLog() {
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
        Object[] objArr = {"requests_", DotsClient$PixelTrackerRequest.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objArr);
      case 3:
        return new DotsClient$PixelTrackerRequestLog();
      case 4:
        return new DotsClient$PixelTrackerRequestLog$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$PixelTrackerRequestLog> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$PixelTrackerRequestLog.class) {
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
