package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The account settings page the account messages lead to, by its resource key (field 1, this
 * program's choice).
 */
public final class AccountMenu$AlertDestination extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountMenu$AlertDestination DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ResourceKey resourceKey_;

    static {
        AccountMenu$AlertDestination defaultInstance = new AccountMenu$AlertDestination();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountMenu$AlertDestination.class, defaultInstance);
    }

    private AccountMenu$AlertDestination() {
    }

    public ResourceKey getResourceKey() {
        return resourceKey_ == null ? ResourceKey.DEFAULT_INSTANCE : resourceKey_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "resourceKey_"});
            case 3:
                return new AccountMenu$AlertDestination();
            case 4:
                return new AccountMenu$AlertDestination$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountMenu$AlertDestination.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
