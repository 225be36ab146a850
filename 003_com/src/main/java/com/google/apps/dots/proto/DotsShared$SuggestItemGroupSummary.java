package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A group of search suggestions.
 */
public final class DotsShared$SuggestItemGroupSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SuggestItemGroupSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String title_;
    public int type_;
    public String id_;

    static {
        DotsShared$SuggestItemGroupSummary message = new DotsShared$SuggestItemGroupSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SuggestItemGroupSummary.class, message);
    }

    private DotsShared$SuggestItemGroupSummary() {
        this.title_ = "";
        this.id_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "title_", "type_", "id_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002", objects);
            case 3:
                return new DotsShared$SuggestItemGroupSummary();
            case 4:
                return new DotsShared$SuggestItemGroupSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SuggestItemGroupSummary.class) {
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
