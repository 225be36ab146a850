package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeleteLinkRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeleteLinkRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int entryPoint_;
    public RequestHeader header_;
    public LinkQuery query_;

    private DeleteLinkRequest() {
    }

    static {
        DeleteLinkRequest defaultInstance = new DeleteLinkRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteLinkRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object args) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"header_", "query_", "entryPoint_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\f", objects);
            case 3:
                return new DeleteLinkRequest();
            case 4:
                return new DeleteLinkRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteLinkRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 1:
            default:
                return null;
        }
    }
}
