package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountIdentifier DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String value_ = "";

    static {
        DEFAULT_INSTANCE = new AccountIdentifier();
        GeneratedMessageLite.registerDefaultInstance(AccountIdentifier.class, AccountIdentifier.DEFAULT_INSTANCE);
    }

    private AccountIdentifier() {
    }

    public final String getValue() {
        return value_;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, final Object o, final Object o2) {
        switch (generatedMessageLite$MethodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"bitField0_", "value_"};
                return newMessageInfo( AccountIdentifier.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", array );
            }
            case 3: {
                return new AccountIdentifier();
            }
            case 4: {
                return new AccountIdentifier$Builder();
            }
            case 5: {
                return AccountIdentifier.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = AccountIdentifier.PARSER;
                Parser parser2;
                if ((parser2 = parser) == null) {
                    synchronized (AccountIdentifier.class) {
                        final Parser parser3 = AccountIdentifier.PARSER;
                        if ((parser2 = parser3) == null) {
                            parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser( AccountIdentifier.DEFAULT_INSTANCE );
                            AccountIdentifier.PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
        }
    }
}
