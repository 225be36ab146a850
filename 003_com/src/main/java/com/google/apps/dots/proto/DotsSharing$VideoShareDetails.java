package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$VideoShareDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharing$VideoShareDetails DEFAULT_INSTANCE;
    public String storyAppId_;
    public DotsShared$VideoSummary videoSummary_;

    static {
      DotsSharing$VideoShareDetails details = new DotsSharing$VideoShareDetails();
      DEFAULT_INSTANCE = details;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$VideoShareDetails.class, details);
    }

    private DotsSharing$VideoShareDetails() {
      this.storyAppId_ = "";
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"videoSummary_", "storyAppId_"};
          String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$VideoShareDetails();
        case 4:
          return new DotsSharing$VideoShareDetails$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$VideoShareDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          return null;
      }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsSharing$VideoShareDetails$Builder newBuilder() {
    return (DotsSharing$VideoShareDetails$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
