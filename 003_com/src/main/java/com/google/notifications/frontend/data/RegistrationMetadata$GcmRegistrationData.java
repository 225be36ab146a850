package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RegistrationMetadata$GcmRegistrationData extends GeneratedMessageLite<RegistrationMetadata$GcmRegistrationData, RegistrationMetadata$GcmRegistrationData$Builder> implements MessageLiteOrBuilder {
    public static final RegistrationMetadata$GcmRegistrationData DEFAULT_INSTANCE = new RegistrationMetadata$GcmRegistrationData();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String registrationId_ = "";
    public long senderProjectId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RegistrationMetadata$GcmRegistrationData.class, DEFAULT_INSTANCE);
    }

    private RegistrationMetadata$GcmRegistrationData() {
    }

    public static RegistrationMetadata$GcmRegistrationData$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final long getSenderProjectId() {
        return this.senderProjectId_;
    }

    public final String getRegistrationId() {
        return this.registrationId_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the MethodToInvoke ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "senderProjectId_", "registrationId_"});
            case 3:
                return new RegistrationMetadata$GcmRegistrationData();
            case 4:
                return new RegistrationMetadata$GcmRegistrationData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationMetadata$GcmRegistrationData.class) {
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
