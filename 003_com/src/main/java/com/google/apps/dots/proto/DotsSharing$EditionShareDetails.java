package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$EditionShareDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public String appId_ = "";
    public static final DotsSharing$EditionShareDetails DEFAULT_INSTANCE;

    static {
      DotsSharing$EditionShareDetails details = new DotsSharing$EditionShareDetails();
      DEFAULT_INSTANCE = details;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$EditionShareDetails.class, details);
    }

    private DotsSharing$EditionShareDetails() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"appId_"};
          String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$EditionShareDetails();
        case 4:
          return new DotsSharing$EditionShareDetails$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$EditionShareDetails.class) {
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
  public static DotsSharing$EditionShareDetails$Builder newBuilder() {
    return (DotsSharing$EditionShareDetails$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
