package com.google.protos.personalization.settings.oneplatform;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class SettingInstanceValue extends GeneratedMessageLite<SettingInstanceValue, SettingInstanceValue.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SettingInstanceValue> PARSER;
    public static final SettingInstanceValue DEFAULT_INSTANCE = new SettingInstanceValue();
    public int bitField0_;
    public Timestamp timestamp_;
    public Object value_;
    public int valueCase_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<SettingInstanceValue, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SettingInstanceValue.DEFAULT_INSTANCE);
        }

        public final Builder setTimestamp(Timestamp timestamp) {
            copyOnWrite();
            SettingInstanceValue instance = this.instance;
            if (timestamp == null) {
                throw new NullPointerException();
            }
            instance.timestamp_ = timestamp;
            instance.bitField0_ |= 0x20;
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingInstanceValue.class, DEFAULT_INSTANCE);
    }

    private SettingInstanceValue() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"value_", "valueCase_", "bitField0_", "timestamp_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001:\u0000\u00027\u0000\u0003;\u0000\u00047\u0000\u0007\t\u0005", objects);
            case 3:
                return new SettingInstanceValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SettingInstanceValue> messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (SettingInstanceValue.class) {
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
