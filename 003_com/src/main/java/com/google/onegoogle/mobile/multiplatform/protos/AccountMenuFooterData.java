package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountMenuFooterData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountMenuFooterData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public PlatformString customButtonTitle_;
    public PlatformString privacyPolicyTitle_;
    public PlatformString tosTitle_;

    static {
        AccountMenuFooterData defaultInstance = new AccountMenuFooterData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountMenuFooterData.class, defaultInstance);
    }

    private AccountMenuFooterData() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "privacyPolicyTitle_", "tosTitle_", "customButtonTitle_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objects);
            case 3:
                return new AccountMenuFooterData();
            case 4:
                return new AccountMenuFooterData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (AccountMenuFooterData.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
