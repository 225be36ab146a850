package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$AppFamilyInfo extends GeneratedMessageLite<DotsPostRendering$AppFamilyInfo, DotsPostRendering$AppFamilyInfo$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$AppFamilyInfo> PARSER;
    public static final DotsPostRendering$AppFamilyInfo DEFAULT_INSTANCE = new DotsPostRendering$AppFamilyInfo();
    public int bitField0_;
    public DotsShared$MeteredPolicy meteredPolicy_;
    private byte memoizedIsInitialized = 2;
    public String name_ = "";
    public int storeType_ = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$AppFamilyInfo.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$AppFamilyInfo() {}

    public final String getName() {
        return name_;
    }

    public final DotsConstants$StoreType getStoreType() {
        DotsConstants$StoreType type = DotsConstants$StoreType.forNumber(storeType_);
        return type == null ? DotsConstants$StoreType.UNKNOWN_STORE_TYPE : type;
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
                    Object[] objects = {"bitField0_", "name_", "storeType_",
                            DotsConstants$StoreType.internalGetVerifier(), "meteredPolicy_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0007\u0003\0\0\u0001\u0001\b\0\u0005\f\u0003\u0007\u0409\u0005",
                            objects);
                }
            case 3:
                return new DotsPostRendering$AppFamilyInfo();
            case 4:
                return new DotsPostRendering$AppFamilyInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$AppFamilyInfo.class) {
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
