package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Another format of the same post: its post id, format and page index.
 */
public final class DotsShared$Item$Value$AltFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$AltFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int type_;
    public int format_;
    public String objectId_;
    public int index_;

    static {
        DotsShared$Item$Value$AltFormat message = new DotsShared$Item$Value$AltFormat();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$AltFormat.class, message);
    }

    private DotsShared$Item$Value$AltFormat() {
        this.objectId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "format_", DotsShared$Item$Value$AltFormat$PostFormat$PostFormatVerifier.INSTANCE, "objectId_", "type_", "index_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0001\u0002\u1008\u0002\u0003\u1004\u0000\u0004\u1004\u0003", objects);
            case 3:
                return new DotsShared$Item$Value$AltFormat();
            case 4:
                return new DotsShared$Item$Value$AltFormat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$AltFormat.class) {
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
