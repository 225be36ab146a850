package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsSharing$ShareRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public String shareMessage_ = "";
    public int contentDetailsCase_ = 0;
    public Object contentDetails_;
    public static final DotsSharing$ShareRequest DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList contacts_ = ProtobufArrayList.EMPTY_LIST;

    static {
      DotsSharing$ShareRequest request = new DotsSharing$ShareRequest();
      DEFAULT_INSTANCE = request;
      GeneratedMessageLite.registerDefaultInstance(DotsSharing$ShareRequest.class, request);
    }

    private DotsSharing$ShareRequest() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 2:
          Object[] objects = new Object[]{"contentDetails_", "contentDetailsCase_", "shareMessage_", "contacts_", DotsContactInfo$ContactInfo.class, DotsSharing$PostShareDetails.class, DotsSharing$WebPageShareDetails.class, DotsSharing$VideoShareDetails.class, DotsSharing$EditionShareDetails.class};
          String info = "\u0000\u0006\u0001\u0000\u0002\t\u0006\u0000\u0001\u0001\u0002\u0208\u0003\u001b\u0006<\u0000\u0007\u043c\u0000\b<\u0000\t<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new DotsSharing$ShareRequest();
        case 4:
          return new DotsSharing$ShareRequest$Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DotsSharing$ShareRequest.class) {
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
  public static DotsSharing$ShareRequest$Builder newBuilder() {
    return (DotsSharing$ShareRequest$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
