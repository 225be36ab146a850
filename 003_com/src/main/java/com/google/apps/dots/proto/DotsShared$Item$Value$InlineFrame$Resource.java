package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One stored resource of an inline frame: its address and attachment.
 */
public final class DotsShared$Item$Value$InlineFrame$Resource extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$InlineFrame$Resource DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String uri_;
    public String attachmentId_;

    static {
        DotsShared$Item$Value$InlineFrame$Resource message = new DotsShared$Item$Value$InlineFrame$Resource();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$InlineFrame$Resource.class, message);
    }

    private DotsShared$Item$Value$InlineFrame$Resource() {
        this.uri_ = "";
        this.attachmentId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "uri_", "attachmentId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$Item$Value$InlineFrame$Resource();
            case 4:
                return new DotsShared$Item$Value$InlineFrame$Resource$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$InlineFrame$Resource.class) {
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
