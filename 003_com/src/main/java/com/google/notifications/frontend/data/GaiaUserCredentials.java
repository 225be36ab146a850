package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GaiaUserCredentials extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GaiaUserCredentials DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String oauthToken_ = "";

    static {
        GaiaUserCredentials gaiaUserCredentials = new GaiaUserCredentials();
        DEFAULT_INSTANCE = gaiaUserCredentials;
        GeneratedMessageLite.registerDefaultInstance(GaiaUserCredentials.class, gaiaUserCredentials);
    }

    private GaiaUserCredentials() {
    }

    public static GaiaUserCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "oauthToken_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
        }
        if (ordinal == 3) {
            return new GaiaUserCredentials();
        }
        if (ordinal == 4) {
            return new GaiaUserCredentials$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (GaiaUserCredentials.class) {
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
