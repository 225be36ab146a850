package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountMenuState$Initial extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountMenuState$Initial DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private AccountMenuState$Initial() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new AccountMenuState$Initial();
            case 4:
                return new AccountMenuState$Initial$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountMenuState$Initial.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AccountMenuState$Initial accountMenuState$Initial = new AccountMenuState$Initial();
        DEFAULT_INSTANCE = accountMenuState$Initial;
        GeneratedMessageLite.registerDefaultInstance(AccountMenuState$Initial.class, accountMenuState$Initial);
    }
}
