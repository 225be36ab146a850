package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$RelatedPostsEditionInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$RelatedPostsEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$RelatedPostsEditionInfo();
    public int bitField0_;
    public boolean inAggregateCollection_;
    public boolean isRecommended_;
    public String postId_ = "";
    /** Field 4 (presence bit 0x8): the app that owns the related posts, when one does. */
    public String owningAppId_ = "";
    public String applicationTitle_ = "";
    public String postTitle_ = "";
    public String publicationName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$RelatedPostsEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$RelatedPostsEditionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1008\u0006", new Object[]{"bitField0_", "postId_", "applicationTitle_", "inAggregateCollection_", "owningAppId_", "isRecommended_", "postTitle_", "publicationName_"});
            case 3:
                return new DotsClient$EditionProto$RelatedPostsEditionInfo();
            case 4:
                return new DotsClient$EditionProto$RelatedPostsEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$RelatedPostsEditionInfo.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getPostId() {
    return postId_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsClient$EditionProto$RelatedPostsEditionInfo$Builder newBuilder() {
    return (DotsClient$EditionProto$RelatedPostsEditionInfo$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
