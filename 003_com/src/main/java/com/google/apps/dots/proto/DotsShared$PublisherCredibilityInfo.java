package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The credibility and transparency related information about a publisher.
 */
public final class DotsShared$PublisherCredibilityInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DotsShared$PublisherCredibilityInfo() {
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
  }
  private byte memoizedIsInitialized = 2;

  public static final DotsShared$PublisherCredibilityInfo DEFAULT_INSTANCE;
  static {
    DotsShared$PublisherCredibilityInfo defaultInstance = new DotsShared$PublisherCredibilityInfo();
    GeneratedMessageLite.registerDefaultInstance(DotsShared$PublisherCredibilityInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object arg0, final Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      case 2: {
          Object[] objects = null;
          String info =
              "\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsShared$PublisherCredibilityInfo();
      }
      case 4: {
        return new DotsShared$PublisherCredibilityInfo$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsShared$PublisherCredibilityInfo.class) {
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
    throw null;
  }

  private static volatile Parser PARSER;
}
