package com.google.identity.accountlinking.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FinishOAuthResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FinishOAuthResponse DEFAULT_INSTANCE;
    public Link link_;

    private FinishOAuthResponse() {
        ByteString byteString = ByteString.EMPTY;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"link_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objArr);
            case 3:
                return new FinishOAuthResponse();
            case 4:
                return new FinishOAuthResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (FinishOAuthResponse.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                return null;
        }
    }

    static {
        FinishOAuthResponse finishOAuthResponse = new FinishOAuthResponse();
        DEFAULT_INSTANCE = finishOAuthResponse;
        GeneratedMessageLite.registerDefaultInstance(FinishOAuthResponse.class, finishOAuthResponse);
    }
}
