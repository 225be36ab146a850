package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$WebPageShareDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharing$WebPageShareDetails DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public String storyAppId_;
    public DotsShared$WebPageSummary webPageSummary_;

    static {
      DotsSharing$WebPageShareDetails details = new DotsSharing$WebPageShareDetails();
      DEFAULT_INSTANCE = details;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$WebPageShareDetails.class, details);
    }

    private DotsSharing$WebPageShareDetails() {
      this.storyAppId_ = "";
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 2:
          Object[] objects = new Object[]{"webPageSummary_", "storyAppId_"};
          String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0409\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$WebPageShareDetails();
        case 4:
          return new DotsSharing$WebPageShareDetails$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$WebPageShareDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
          return null;
      }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsSharing$WebPageShareDetails$Builder newBuilder() {
    return (DotsSharing$WebPageShareDetails$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
