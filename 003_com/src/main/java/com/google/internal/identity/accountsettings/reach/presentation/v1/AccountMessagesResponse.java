package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountMessagesResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AccountMessagesResponse DEFAULT_INSTANCE;
    public AccountMenu accountMenu_;
    public AccountParticleDisc accountParticleDisc_;
    private int bitField0_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "accountParticleDisc_", "accountMenu_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArr);
            case 3:
                return new AccountMessagesResponse();
            case 4:
                return new AccountMessagesResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (AccountMessagesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        AccountMessagesResponse accountMessagesResponse = new AccountMessagesResponse();
        DEFAULT_INSTANCE = accountMessagesResponse;
        GeneratedMessageLite.registerDefaultInstance(AccountMessagesResponse.class, accountMessagesResponse);
    }

    public AccountMenu getAccountMenu() {
        return accountMenu_ == null ? AccountMenu.DEFAULT_INSTANCE : accountMenu_;
    }

    private AccountMessagesResponse() {
        emptyProtobufList();
    }
}
