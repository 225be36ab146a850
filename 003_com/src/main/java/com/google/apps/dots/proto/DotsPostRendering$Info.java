package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$Info extends GeneratedMessageLite<DotsPostRendering$Info, DotsPostRendering$Info$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$Info> PARSER;
    public static final DotsPostRendering$Info DEFAULT_INSTANCE = new DotsPostRendering$Info();
    public DotsPostRendering$AppFamilyInfo appFamilyInfo_;
    public int bitField0_;
    public DotsPostRendering$EditionInfo editionInfo_;
    public DotsPostRendering$PostInfo postInfo_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$Info.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$Info() {}

    public final boolean hasPostInfo() {
        return (bitField0_ & 1) != 0;
    }

    public final DotsPostRendering$PostInfo getPostInfo() {
        DotsPostRendering$PostInfo postInfo_ = this.postInfo_;
        return postInfo_ == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : postInfo_;
    }

    public final DotsPostRendering$EditionInfo getEditionInfo() {
        DotsPostRendering$EditionInfo editionInfo_ = this.editionInfo_;
        return editionInfo_ == null ? DotsPostRendering$EditionInfo.DEFAULT_INSTANCE : editionInfo_;
    }

    public final DotsPostRendering$AppFamilyInfo getAppFamilyInfo() {
        DotsPostRendering$AppFamilyInfo appFamilyInfo_ = this.appFamilyInfo_;
        return appFamilyInfo_ == null ? DotsPostRendering$AppFamilyInfo.DEFAULT_INSTANCE : appFamilyInfo_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
            Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"bitField0_", "postInfo_", "editionInfo_", "appFamilyInfo_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\t\0\u0002\t\u0001\u0003\u0409\u0002",
                            objects);
                }
            case 3:
                return new DotsPostRendering$Info();
            case 4:
                return new DotsPostRendering$Info$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$Info.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
