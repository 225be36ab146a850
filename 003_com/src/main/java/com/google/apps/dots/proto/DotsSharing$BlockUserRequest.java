package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$BlockUserRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharing$BlockUserRequest DEFAULT_INSTANCE;
    public String blockeeFallbackName_;
    public String blockeeGaia_;

    static {
      DotsSharing$BlockUserRequest request = new DotsSharing$BlockUserRequest();
      DEFAULT_INSTANCE = request;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$BlockUserRequest.class, request);
    }

    private DotsSharing$BlockUserRequest() {
      String str = "";
      this.blockeeGaia_ = str;
      this.blockeeFallbackName_ = str;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"blockeeGaia_", "blockeeFallbackName_"};
          String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$BlockUserRequest();
        case 4:
          return new DotsSharing$BlockUserRequest$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$BlockUserRequest.class) {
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
  public static DotsSharing$BlockUserRequest$Builder newBuilder() {
    return (DotsSharing$BlockUserRequest$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
