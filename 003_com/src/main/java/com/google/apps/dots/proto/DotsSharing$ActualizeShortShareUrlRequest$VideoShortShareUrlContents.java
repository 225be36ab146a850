package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents DEFAULT_INSTANCE;
    public String videoId_ = "";

    static {
      DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents dotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents = new DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents();
      DEFAULT_INSTANCE = dotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents.class, dotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents);
    }

    private DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"videoId_"};
          String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents();
        case 4:
          return new DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents.class) {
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
  public static DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents$Builder newBuilder() {
    return (DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
