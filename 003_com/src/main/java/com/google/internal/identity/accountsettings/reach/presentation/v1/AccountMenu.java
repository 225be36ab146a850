package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The account menu's part of the account messages: how urgent the messages are and the settings
 * page they lead to. Field numbers 1 (alert level) and 2 (destination) are this program's choice;
 * no file gives them.
 */
public final class AccountMenu extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountMenu DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /** The alert level, kept as its number (AccountMenu$AlertLevel). */
    public int alertLevel_;
    public AccountMenu$AlertDestination destination_;

    static {
        AccountMenu defaultInstance = new AccountMenu();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountMenu.class, defaultInstance);
    }

    private AccountMenu() {
    }

    /** The alert level; an unknown number reads as the unspecified level. */
    public AccountMenu$AlertLevel getAlertLevel() {
        AccountMenu$AlertLevel level = AccountMenu$AlertLevel.forNumber(alertLevel_);
        return level == null ? AccountMenu$AlertLevel.ALERT_LEVEL_UNSPECIFIED : level;
    }

    public AccountMenu$AlertDestination getDestination() {
        return destination_ == null ? AccountMenu$AlertDestination.DEFAULT_INSTANCE : destination_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "alertLevel_", "destination_"});
            case 3:
                return new AccountMenu();
            case 4:
                return new AccountMenu$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountMenu.class) {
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
