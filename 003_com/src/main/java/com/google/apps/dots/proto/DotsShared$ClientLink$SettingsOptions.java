package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientLink$SettingsOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink$SettingsOptions DEFAULT_INSTANCE = new DotsShared$ClientLink$SettingsOptions();
    private static volatile Parser PARSER;
    private int bitField0_;
    public int settingsPage_;

    private DotsShared$ClientLink$SettingsOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the operation's ordinal; anything unhandled throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"bitField0_", "settingsPage_", DotsShared$ClientLink$SettingsOptions$SettingsPage$SettingsPageVerifier.INSTANCE});
            case 3:
                return new DotsShared$ClientLink$SettingsOptions();
            case 4:
                return new DotsShared$ClientLink$SettingsOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink$SettingsOptions.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink$SettingsOptions.class, DEFAULT_INSTANCE);
    }
}
