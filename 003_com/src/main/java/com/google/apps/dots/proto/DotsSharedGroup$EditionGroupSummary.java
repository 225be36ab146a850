package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$EditionGroupSummary extends GeneratedMessageLite<DotsSharedGroup$EditionGroupSummary, DotsSharedGroup$EditionGroupSummary$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$EditionGroupSummary> PARSER;
    public static final DotsSharedGroup$EditionGroupSummary DEFAULT_INSTANCE;
    public int bitField0_;
    public int type_ = 0;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public String groupPromoId_ = "";

    private DotsSharedGroup$EditionGroupSummary() {
    }

    public final DotsSharedGroup$GroupInfo getGroupInfo() {
        DotsSharedGroup$GroupInfo groupInfo = this.groupInfo_;
        return groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo;
    }

    public final DotsSharedGroup$EditionGroupSummary$Type getType() {
        DotsSharedGroup$EditionGroupSummary$Type forNumber = DotsSharedGroup$EditionGroupSummary$Type.forNumber(this.type_);
        return forNumber == null ? DotsSharedGroup$EditionGroupSummary$Type.UNKNOWN : forNumber;
    }

    public final String getGroupPromoId() {
        return this.groupPromoId_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"bitField0_", "type_", DotsSharedGroup$EditionGroupSummary$Type.internalGetVerifier(), "groupInfo_", "groupPromoId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\t\u0001\u0004\b\u0003", os);
            case 3:
                return new DotsSharedGroup$EditionGroupSummary();
            case 4:
                return new DotsSharedGroup$EditionGroupSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$EditionGroupSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$EditionGroupSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DotsSharedGroup$EditionGroupSummary editionGroupSummary = new DotsSharedGroup$EditionGroupSummary();
        DEFAULT_INSTANCE = editionGroupSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$EditionGroupSummary.class, editionGroupSummary);
    }
}
