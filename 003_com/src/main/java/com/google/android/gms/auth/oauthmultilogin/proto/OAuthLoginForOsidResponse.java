package com.google.android.gms.auth.oauthmultilogin.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OAuthLoginForOsidResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OAuthLoginForOsidResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public OAuthMultiLoginJsonResponse response_;

    static {
        OAuthLoginForOsidResponse oauthloginforosidresponse = new OAuthLoginForOsidResponse();
        DEFAULT_INSTANCE = oauthloginforosidresponse;
        GeneratedMessageLite.registerDefaultInstance(OAuthLoginForOsidResponse.class, oauthloginforosidresponse);
    }

    private OAuthLoginForOsidResponse() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
            case 3:
                return new OAuthLoginForOsidResponse();
            case 4:
                return new OAuthLoginForOsidResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OAuthLoginForOsidResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
