package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A product: query, name, description, link and image.
 */
public final class DotsShared$Item$Value$Product extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$Product DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String query_;
    public String name_;
    public String description_;
    public DotsShared$Item$Value$Url url_;
    public DotsShared$Item$Value$Image thumbnail_;

    static {
        DotsShared$Item$Value$Product message = new DotsShared$Item$Value$Product();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Product.class, message);
    }

    private DotsShared$Item$Value$Product() {
        this.query_ = "";
        this.name_ = "";
        this.description_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "query_", "name_", "description_", "url_", "thumbnail_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1009\u0004\u0006\u1009\u0005", objects);
            case 3:
                return new DotsShared$Item$Value$Product();
            case 4:
                return new DotsShared$Item$Value$Product$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$Product.class) {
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
