package com.google.protos.onegoogle.logging.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnegoogleMobileExtension$OneGoogleMobileExtension extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final OnegoogleMobileExtension$OneGoogleMobileExtension DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public OnegoogleMobileEvent$OneGoogleMobileEvent mobileEvent_;
    public int bitField0_;

    static {
        OnegoogleMobileExtension$OneGoogleMobileExtension defaultInstance =
                new OnegoogleMobileExtension$OneGoogleMobileExtension();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OnegoogleMobileExtension$OneGoogleMobileExtension.class, defaultInstance);
    }

    private OnegoogleMobileExtension$OneGoogleMobileExtension() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object unusedArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[] {
                            "bitField0_",
                            "mobileEvent_",
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (argument == null) ? (byte) 0 : (byte) 1;

                return null;
            case NEW_MUTABLE_INSTANCE:
                return new OnegoogleMobileExtension$OneGoogleMobileExtension();
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnegoogleMobileExtension$OneGoogleMobileExtension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite$DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_BUILDER:
                return new OnegoogleMobileExtension$OneGoogleMobileExtension$Builder();
        }
        throw null;
    }
}
