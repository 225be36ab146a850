package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target$SharingDetails extends GeneratedMessageLite<DotsShared$MessageAction$Target$SharingDetails, DotsShared$MessageAction$Target$SharingDetails$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$SharingDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String shortUrl_ = "";
    public String editionName_ = "";
    public String editionDescription_ = "";
    public String postTitle_ = "";
    public String snippet_ = "";
    public String appId_ = "";
    public String postId_ = "";
    public int bitField0_;

    static {
        DotsShared$MessageAction$Target$SharingDetails defaultInstance = new DotsShared$MessageAction$Target$SharingDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$SharingDetails.class, defaultInstance);
    }

    private DotsShared$MessageAction$Target$SharingDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DotsShared$MessageAction$Target$SharingDetails();
            case NEW_BUILDER:
                return new DotsShared$MessageAction$Target$SharingDetails$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "shortUrl_", "editionName_", "editionDescription_", "postTitle_", "snippet_", "appId_", "postId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MessageAction$Target$SharingDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$MessageAction$Target$SharingDetails$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
