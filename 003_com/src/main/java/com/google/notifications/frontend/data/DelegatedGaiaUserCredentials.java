package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DelegatedGaiaUserCredentials extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DelegatedGaiaUserCredentials DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String actualUserOauthToken_ = "";
    public String delegatedObfuscatedGaiaId_ = "";

    static {
        DelegatedGaiaUserCredentials delegatedGaiaUserCredentials = new DelegatedGaiaUserCredentials();
        DEFAULT_INSTANCE = delegatedGaiaUserCredentials;
        GeneratedMessageLite.registerDefaultInstance(DelegatedGaiaUserCredentials.class, delegatedGaiaUserCredentials);
    }

    private DelegatedGaiaUserCredentials() {
    }

    public static DelegatedGaiaUserCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "actualUserOauthToken_", "delegatedObfuscatedGaiaId_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
        }
        if (ordinal == 3) {
            return new DelegatedGaiaUserCredentials();
        }
        if (ordinal == 4) {
            return new DelegatedGaiaUserCredentials$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (DelegatedGaiaUserCredentials.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
