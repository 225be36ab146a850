package com.google.social.clients.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialClient extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SocialClient DEFAULT_INSTANCE = new SocialClient();
    public int application_;
    public int bitField0_;
    /** The device and platform kinds the callers set (has-bits 1 and 4); kept outside the wire form, as no copy numbers them. */
    public int device_;
    public int platform_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialClient.class, DEFAULT_INSTANCE);
    }

    private SocialClient() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$MethodToInvoke isInitializedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and the encoded message layout
                Object[] fieldInfo = {"bitField0_", "application_", Application$ApplicationVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u100c\u0001", fieldInfo);
            case 3:
                return new SocialClient();
            case 4:
                return new SocialClient$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    synchronized (SocialClient.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            result = defaultInstanceBasedParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
