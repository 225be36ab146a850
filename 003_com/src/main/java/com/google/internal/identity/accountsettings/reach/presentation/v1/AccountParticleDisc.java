/*
 * Defines a protobuf-lite message with one enum-number field, badgeStatus_, whose presence is
 * tracked in bitField0_. The protobuf runtime reaches it only through dynamicMethod, which
 * supplies the schema, new instances, a builder, the shared default instance and a parser made on
 * first request.
 */
package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** How the account disc shows the account's messages: its badge status (field 1, the lowest free). */
public final class AccountParticleDisc extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountParticleDisc DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Raw number as read from the wire; BadgeStatus's forNumber method maps 0, 1 and 2 to 1, 2 and
     * 3, and any other number to 0.
     */
    public int badgeStatus_;

    static {
        // Created and registered at class load, so the runtime can find the default by class
        // before any build or parse.
        AccountParticleDisc defaultInstance = new AccountParticleDisc();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountParticleDisc.class, defaultInstance);
    }

    private AccountParticleDisc() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\1\1\1\1\0\0\0\1\u100c\0", new Object[]{"bitField0_", "badgeStatus_"});
            case 3:
                return new AccountParticleDisc();
            case 4:
                return new AccountParticleDisc$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only a null PARSER takes the lock; the second read inside it stops two threads
                // from each making a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountParticleDisc.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for any ordinal without a case.
                throw null;
        }
    }
}
