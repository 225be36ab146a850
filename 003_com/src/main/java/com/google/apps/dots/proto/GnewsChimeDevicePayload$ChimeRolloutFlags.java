package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GnewsChimeDevicePayload$ChimeRolloutFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GnewsChimeDevicePayload$ChimeRolloutFlags DEFAULT_INSTANCE = new GnewsChimeDevicePayload$ChimeRolloutFlags();
    public boolean enableChimeRendering_;
    public boolean enableGcmRendering_;
    public boolean requestChimeDispatch_;
    public boolean requestLegacyRegistrationCleanup_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GnewsChimeDevicePayload$ChimeRolloutFlags.class, DEFAULT_INSTANCE);
    }

    private GnewsChimeDevicePayload$ChimeRolloutFlags() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"requestLegacyRegistrationCleanup_", "requestChimeDispatch_", "enableChimeRendering_", "enableGcmRendering_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", objects);
            case 3:
                return new GnewsChimeDevicePayload$ChimeRolloutFlags();
            case 4:
                return new GnewsChimeDevicePayload$ChimeRolloutFlags$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GnewsChimeDevicePayload$ChimeRolloutFlags.class) {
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
