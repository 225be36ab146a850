package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountMenuState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountMenuState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object state_;
    public int stateCase_ = 0;

    static {
        AccountMenuState accountMenuState = new AccountMenuState();
        DEFAULT_INSTANCE = accountMenuState;
        GeneratedMessageLite.registerDefaultInstance(AccountMenuState.class, accountMenuState);
    }

    private AccountMenuState() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        Parser accountMenuState;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"state_", "stateCase_", AccountMenuState$Initial.class, AccountMenuState$Ready.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
            case 3:
                return new AccountMenuState();
            case 4:
                return new AccountMenuState$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AccountMenuState.class) {
                    accountMenuState = PARSER;
                    if (accountMenuState == null) {
                        accountMenuState = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = accountMenuState;
                    }
                }
                return accountMenuState;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
