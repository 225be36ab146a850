package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$ActualizeShortShareUrlRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int contentsCase_ = 0;
    public Object contents_;
    public static final DotsSharing$ActualizeShortShareUrlRequest DEFAULT_INSTANCE;
    public String predictedShortShareUrl_ = "";

    static {
      DotsSharing$ActualizeShortShareUrlRequest request = new DotsSharing$ActualizeShortShareUrlRequest();
      DEFAULT_INSTANCE = request;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$ActualizeShortShareUrlRequest.class, request);
    }

    private DotsSharing$ActualizeShortShareUrlRequest() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"contents_", "contentsCase_", "predictedShortShareUrl_", DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents.class, DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents.class};
          String info = "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$ActualizeShortShareUrlRequest();
        case 4:
          return new DotsSharing$ActualizeShortShareUrlRequest$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$ActualizeShortShareUrlRequest.class) {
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
  public static DotsSharing$ActualizeShortShareUrlRequest$Builder newBuilder() {
    return (DotsSharing$ActualizeShortShareUrlRequest$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
