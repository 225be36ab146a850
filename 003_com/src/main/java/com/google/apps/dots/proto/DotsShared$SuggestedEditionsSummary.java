package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Summary of suggested editions.
 */
public final class DotsShared$SuggestedEditionsSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SuggestedEditionsSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String suggestedEditionsId_;
    public String name_;
    public String searchText_;

    static {
        DotsShared$SuggestedEditionsSummary message = new DotsShared$SuggestedEditionsSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SuggestedEditionsSummary.class, message);
    }

    private DotsShared$SuggestedEditionsSummary() {
        this.suggestedEditionsId_ = "";
        this.name_ = "";
        this.searchText_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "suggestedEditionsId_", "name_", "searchText_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0004", objects);
            case 3:
                return new DotsShared$SuggestedEditionsSummary();
            case 4:
                return new DotsShared$SuggestedEditionsSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SuggestedEditionsSummary.class) {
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
