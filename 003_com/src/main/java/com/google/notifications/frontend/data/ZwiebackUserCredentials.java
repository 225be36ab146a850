package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZwiebackUserCredentials extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ZwiebackUserCredentials DEFAULT_INSTANCE;
    public int bitField0_;
    public String zwiebackCookie_ = "";

    static {
        ZwiebackUserCredentials zwiebackUserCredentials = new ZwiebackUserCredentials();
        DEFAULT_INSTANCE = zwiebackUserCredentials;
        GeneratedMessageLite.registerDefaultInstance(ZwiebackUserCredentials.class, zwiebackUserCredentials);
    }

    private ZwiebackUserCredentials() {
    }

    public static ZwiebackUserCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "zwiebackCookie_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new ZwiebackUserCredentials();
            case 4:
                return new ZwiebackUserCredentials$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZwiebackUserCredentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
