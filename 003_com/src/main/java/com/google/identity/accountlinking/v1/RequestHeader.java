package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class RequestHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestHeader DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public String bucket_;
    public int sessionId_;
    public FirstPartyAppCaller firstPartyAppCaller_;
    public int accountLinkingSdk_;

    static {
        RequestHeader defaultInstance = new RequestHeader();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestHeader.class, defaultInstance);
    }

    private RequestHeader() {
        this.bucket_ = "";
        ProtobufArrayList list = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bucket_", "sessionId_", "firstPartyAppCaller_", "accountLinkingSdk_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0004\t\u0005\f", objects);
            case 3:
                return new RequestHeader();
            case 4:
                return new RequestHeader$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestHeader.class) {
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
