package com.google.identity.signedoutstate.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MobileSignedOutConsent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MobileSignedOutConsent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private MobileSignedOutConsent() {
    }

    static {
        MobileSignedOutConsent mobileSignedOutConsent = new MobileSignedOutConsent();
        DEFAULT_INSTANCE = mobileSignedOutConsent;
        GeneratedMessageLite.registerDefaultInstance(MobileSignedOutConsent.class, mobileSignedOutConsent);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new MobileSignedOutConsent();
            case 4:
                return new MobileSignedOutConsent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (MobileSignedOutConsent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
