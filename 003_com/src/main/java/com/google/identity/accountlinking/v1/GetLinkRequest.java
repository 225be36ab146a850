package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetLinkRequest extends GeneratedMessageLite<GetLinkRequest, GetLinkRequest$Builder> implements MessageLiteOrBuilder {
    public static final GetLinkRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetLinkRequest> PARSER;
    public RequestHeader header_;
    public LinkQuery query_;

    static {
        GetLinkRequest goDefaultInstance = new GetLinkRequest();
        DEFAULT_INSTANCE = goDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetLinkRequest.class, goDefaultInstance);
    }

    private GetLinkRequest() {
    }

    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"header_", "query_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case 3:
                return new GetLinkRequest();
            case 4:
                return new GetLinkRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetLinkRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
