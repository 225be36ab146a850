package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharing$RemoveUserFromShareRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharing$RemoveUserFromShareRequest DEFAULT_INSTANCE;
    public String shareId_ = "";

    static {
      DotsSharing$RemoveUserFromShareRequest request = new DotsSharing$RemoveUserFromShareRequest();
      DEFAULT_INSTANCE = request;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$RemoveUserFromShareRequest.class, request);
    }

    private DotsSharing$RemoveUserFromShareRequest() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objects = new Object[]{"shareId_"};
          String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$RemoveUserFromShareRequest();
        case 4:
          return new DotsSharing$RemoveUserFromShareRequest$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$RemoveUserFromShareRequest.class) {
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
  public static DotsSharing$RemoveUserFromShareRequest$Builder newBuilder() {
    return (DotsSharing$RemoveUserFromShareRequest$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
