package com.google.protos.personalization.settings.oneplatform;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SettingInstanceId extends GeneratedMessageLite<SettingInstanceId, SettingInstanceId.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SettingInstanceId> PARSER;
    public static final SettingInstanceId DEFAULT_INSTANCE = new SettingInstanceId();

    public static final class Builder extends GeneratedMessageLite.Builder<SettingInstanceId, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SettingInstanceId.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingInstanceId.class, DEFAULT_INSTANCE);
    }

    private SettingInstanceId() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objects);
            case 3:
                return new SettingInstanceId();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SettingInstanceId> messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (SettingInstanceId.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
