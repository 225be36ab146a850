package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The editions read lately.
 */
public final class DotsClient$RecentlyRead extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$RecentlyRead DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList<DotsClient$RecentlyRead$RecentlyReadItem> item_;

    static {
        DotsClient$RecentlyRead message = new DotsClient$RecentlyRead();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$RecentlyRead.class, message);
    }

    private DotsClient$RecentlyRead() {
        this.item_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"item_", DotsClient$RecentlyRead$RecentlyReadItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DotsClient$RecentlyRead();
            case 4:
                return new DotsClient$RecentlyRead$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$RecentlyRead.class) {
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

    public final void ensureItemIsMutable() {
        Internal$ProtobufList<DotsClient$RecentlyRead$RecentlyReadItem> list = this.item_;
        if (!list.isModifiable()) {
            this.item_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
