package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ArticleRead extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public long articleContentScrolledPercentage_;
    public long interactionDurationMillis_;
    public String postId_ = "";
    public String postTitle_ = "";
    public String webUrl_ = "";
    public String fcsGsrUuid_ = "";

    private ArticleRead() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "webUrl_", "fcsGsrUuid_", "interactionDurationMillis_", "articleContentScrolledPercentage_", "postId_", "postTitle_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0004\u0013\u0006\u0000\u0000\u0000\u0004\u1008\u0003\u000F\u1008\t\u0010\u1003\n\u0011\u1003\u000B\u0012\u1008\f\u0013\u1008\r", objects);
            case 3:
                return new ArticleRead();
            case 4:
                return new ArticleRead$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) return parser;
                synchronized (ArticleRead.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
        throw null;
    }

    static {
        ArticleRead defaultInstance = new ArticleRead();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ArticleRead.class, defaultInstance);
    }

    public static final ArticleRead DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
}
