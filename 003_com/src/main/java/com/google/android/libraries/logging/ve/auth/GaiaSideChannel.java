/*
 * Protobuf-lite message holding a tree's account choice: an auth type and an optional account
 * name, each with its own presence bit. GaiaAuth builds one for each side channel, and
 * GaiaSideChannelWrapper attaches it to VeSnapshot as an extension. The event auth provider reads
 * authType_ and accountName_ back to choose a LogAuthSpec.
 */
package com.google.android.libraries.logging.ve.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The account a tree of elements is logged under: the kind (1 account, 2 anonymous, 3 pseudonymous, 4 incognito) and the account's name.
 */
public final class GaiaSideChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GaiaSideChannel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * GaiaAuth sets bit 1 with every auth type and sets bit 2 only when it is given an account
     * name.
     */
    public int bitField0_;
    /**
     * The auth provider's switch reads this without checking bit 1. An unset value of 0 matches no
     * case and falls to the default, the incognito spec.
     */
    public int authType_;
    public String accountName_ = "";

    static {
        GaiaSideChannel defaultInstance = new GaiaSideChannel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GaiaSideChannel.class, defaultInstance);
    }

    private GaiaSideChannel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Each handled ordinal returns one of the objects below: the schema, a new message, a new
        // builder, the default instance or the parser. Other ordinals throw NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1004\0\2\u1008\1", new Object[]{"bitField0_", "authType_", "accountName_"});
            case 3:
                return new GaiaSideChannel();
            case 4:
                return new GaiaSideChannel$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation under the class lock, so concurrent first callers
                // share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GaiaSideChannel.class) {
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
