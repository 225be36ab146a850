package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class Data$ActionBarConfig extends GeneratedMessageLite<Data$ActionBarConfig, Data$ActionBarConfig$Builder> implements MessageLiteOrBuilder {
    public static final Data$ActionBarConfig DEFAULT_INSTANCE;
    private static volatile Parser<Data$ActionBarConfig> PARSER;
    public int bitField0_;
    public int titleTextResId_;

    static {
        Data$ActionBarConfig actionBarConfig = new Data$ActionBarConfig();
        DEFAULT_INSTANCE = actionBarConfig;
        GeneratedMessageLite.registerDefaultInstance(Data$ActionBarConfig.class, actionBarConfig);
    }

    private Data$ActionBarConfig() {
    }

    public final int getTitleTextResId() {
        return titleTextResId_;
    }

    public static Data$ActionBarConfig$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0005\u0005\u0001\0\0\0\u0005\u0004\u0004", new Object[]{"bitField0_", "titleTextResId_"});
            case 3:
                return new Data$ActionBarConfig();
            case 4:
                return new Data$ActionBarConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Data$ActionBarConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (Data$ActionBarConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
