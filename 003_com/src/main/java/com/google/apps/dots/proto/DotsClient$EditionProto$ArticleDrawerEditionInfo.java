package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The edition of an article's drawer.
 */
public final class DotsClient$EditionProto$ArticleDrawerEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$EditionProto$ArticleDrawerEditionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String postId_;
    public boolean isPublisherOwned_;

    static {
        DotsClient$EditionProto$ArticleDrawerEditionInfo message = new DotsClient$EditionProto$ArticleDrawerEditionInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$ArticleDrawerEditionInfo.class, message);
    }

    private DotsClient$EditionProto$ArticleDrawerEditionInfo() {
        this.postId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "postId_", "isPublisherOwned_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", objects);
            case 3:
                return new DotsClient$EditionProto$ArticleDrawerEditionInfo();
            case 4:
                return new DotsClient$EditionProto$ArticleDrawerEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$ArticleDrawerEditionInfo.class) {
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
