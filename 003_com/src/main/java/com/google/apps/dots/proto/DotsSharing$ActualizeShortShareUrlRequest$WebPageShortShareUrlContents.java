package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents DEFAULT_INSTANCE;
    public String ampUrl_;
    public String canonicalUrl_;

    static {
      DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents dotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents = new DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents();
      DEFAULT_INSTANCE = dotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents.class, dotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents);
    }

    private DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents() {
      String str = "";
      this.canonicalUrl_ = str;
      this.ampUrl_ = str;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"canonicalUrl_", "ampUrl_"};
          String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents();
        case 4:
          return new DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents.class) {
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
  public static DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder newBuilder() {
    return (DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
