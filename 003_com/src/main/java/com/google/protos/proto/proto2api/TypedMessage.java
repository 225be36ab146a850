package com.google.protos.proto.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TypedMessage extends GeneratedMessageLite<TypedMessage, TypedMessage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TypedMessage> PARSER;
    public static final TypedMessage DEFAULT_INSTANCE = new TypedMessage();
    public int bitField0_;
    public ByteString message_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TypedMessage.class, DEFAULT_INSTANCE);
    }

    private TypedMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TypedMessage, TypedMessage.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(TypedMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "message_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\b\b\u0001\u0000\u0000\u0001\b\u050a\u0001", objects);
            case 3:
                return new TypedMessage();
            case 4:
                return new TypedMessage.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TypedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TypedMessage.class) {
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
