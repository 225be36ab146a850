package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FinishOAuthRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FinishOAuthRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public RequestHeader header_;
    public String serviceId_ = "";
    public String redirectState_ = "";
    public String consentLanguageKeys_ = "";

    private FinishOAuthRequest() {
    }

    static {
        FinishOAuthRequest defaultInstance = new FinishOAuthRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FinishOAuthRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object args) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"header_", "serviceId_", "redirectState_", "consentLanguageKeys_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0004\u0208\u0005\u0208", objects);
            case 3:
                return new FinishOAuthRequest();
            case 4:
                return new FinishOAuthRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FinishOAuthRequest.class) {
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
