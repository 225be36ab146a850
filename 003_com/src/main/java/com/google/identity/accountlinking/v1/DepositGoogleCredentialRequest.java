package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DepositGoogleCredentialRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DepositGoogleCredentialRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public RequestHeader header_;
    public ReadOptions readOptions_;
    public String serviceId_;
    public Internal$ProtobufList googleScopesGrantedTo3P_;

    private DepositGoogleCredentialRequest() {
        this.serviceId_ = "";
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        this.googleScopesGrantedTo3P_ = emptyList;
    }

    static {
        DepositGoogleCredentialRequest defaultInstance = new DepositGoogleCredentialRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DepositGoogleCredentialRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object args) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"header_", "serviceId_", "googleScopesGrantedTo3P_", "readOptions_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\u0208\u0003\u021a\u0004\t", objects);
            case 3:
                return new DepositGoogleCredentialRequest();
            case 4:
                return new DepositGoogleCredentialRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DepositGoogleCredentialRequest.class) {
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
