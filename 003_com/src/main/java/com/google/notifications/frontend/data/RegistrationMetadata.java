package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RegistrationMetadata extends GeneratedMessageLite<RegistrationMetadata, RegistrationMetadata$Builder> implements MessageLiteOrBuilder {
    public static final RegistrationMetadata DEFAULT_INSTANCE = new RegistrationMetadata();
    private static volatile Parser PARSER;
    public int bitField0_;
    public RegistrationMetadata$GcmRegistrationData gcmRegistrationData_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RegistrationMetadata.class, DEFAULT_INSTANCE);
    }

    private RegistrationMetadata() {
    }

    public static RegistrationMetadata$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the MethodToInvoke ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "gcmRegistrationData_"});
            case 3:
                return new RegistrationMetadata();
            case 4:
                return new RegistrationMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationMetadata.class) {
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
