package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The edition shown at the end of an article.
 */
public final class DotsClient$EditionProto$ArticleTailsEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$EditionProto$ArticleTailsEditionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String postId_;
    public String applicationTitle_;
    public boolean isPublisherOwned_;

    static {
        DotsClient$EditionProto$ArticleTailsEditionInfo message = new DotsClient$EditionProto$ArticleTailsEditionInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$ArticleTailsEditionInfo.class, message);
    }

    private DotsClient$EditionProto$ArticleTailsEditionInfo() {
        this.postId_ = "";
        this.applicationTitle_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "postId_", "applicationTitle_", "isPublisherOwned_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002", objects);
            case 3:
                return new DotsClient$EditionProto$ArticleTailsEditionInfo();
            case 4:
                return new DotsClient$EditionProto$ArticleTailsEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$ArticleTailsEditionInfo.class) {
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
}
