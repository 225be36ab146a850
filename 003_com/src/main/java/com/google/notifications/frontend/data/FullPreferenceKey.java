package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FullPreferenceKey extends GeneratedMessageLite<FullPreferenceKey, FullPreferenceKey$Builder> implements MessageLiteOrBuilder {
    public static final FullPreferenceKey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String preferenceKey_ = "";
    public String dynamicPreferenceKey_ = "";

    static {
        FullPreferenceKey fullPreferenceKey = new FullPreferenceKey();
        DEFAULT_INSTANCE = fullPreferenceKey;
        GeneratedMessageLite.registerDefaultInstance(FullPreferenceKey.class, fullPreferenceKey);
    }

    private FullPreferenceKey() {
    }

    public static FullPreferenceKey$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getPreferenceKey() {
        return this.preferenceKey_;
    }

    public final String getDynamicPreferenceKey() {
        return this.dynamicPreferenceKey_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "preferenceKey_", "dynamicPreferenceKey_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
        }
        if (ordinal == 3) {
            return new FullPreferenceKey();
        }
        if (ordinal == 4) {
            return new FullPreferenceKey$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (FullPreferenceKey.class) {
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
