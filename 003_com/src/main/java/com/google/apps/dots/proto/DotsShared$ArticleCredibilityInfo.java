package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Credibility flags of an article.
 */
public final class DotsShared$ArticleCredibilityInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ArticleCredibilityInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$IntList articleFlags_;

    static {
        DotsShared$ArticleCredibilityInfo message = new DotsShared$ArticleCredibilityInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ArticleCredibilityInfo.class, message);
    }

    private DotsShared$ArticleCredibilityInfo() {
        this.articleFlags_ = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"articleFlags_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016", objects);
            case 3:
                return new DotsShared$ArticleCredibilityInfo();
            case 4:
                return new DotsShared$ArticleCredibilityInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ArticleCredibilityInfo.class) {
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
