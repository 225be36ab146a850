package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PreferenceEntry extends GeneratedMessageLite<PreferenceEntry, PreferenceEntry$Builder> implements MessageLiteOrBuilder {
    public static final PreferenceEntry DEFAULT_INSTANCE = new PreferenceEntry();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int preference_;
    public FullPreferenceKey preferenceKey_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PreferenceEntry.class, DEFAULT_INSTANCE);
    }

    private PreferenceEntry() {
    }

    public static PreferenceEntry$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the MethodToInvoke ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001", new Object[]{"bitField0_", "preferenceKey_", "preference_", NotifyPreference$NotifyPreferenceVerifier.INSTANCE});
            case 3:
                return new PreferenceEntry();
            case 4:
                return new PreferenceEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PreferenceEntry.class) {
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
