package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$ActionChip extends GeneratedMessageLite<DotsSharedGroup$ActionChip, DotsSharedGroup$ActionChip$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$ActionChip> PARSER;
    public static final DotsSharedGroup$ActionChip DEFAULT_INSTANCE;
    public int bitField0_;
    public Object chip_;
    public int chipCase_ = 0;
    public DotsShared$ClientIcon clientIcon_;

    private DotsSharedGroup$ActionChip() {
    }

    public final boolean hasClientIcon() {
        return (this.bitField0_ & 1) != 0;
    }

    public final DotsShared$ClientIcon getClientIcon() {
        DotsShared$ClientIcon clientIcon = this.clientIcon_;
        return clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon;
    }

    public final DotsShared$ClientLink getClientLink() {
        return this.chipCase_ == 2 ? (DotsShared$ClientLink) this.chip_ : DotsShared$ClientLink.DEFAULT_INSTANCE;
    }

    public static DotsSharedGroup$ActionChip$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"chip_", "chipCase_", "bitField0_", DotsShared$ClientLink.class, DotsSharedGroup$SelectionOption.class, "clientIcon_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004\t\u0000", os);
            case 3:
                return new DotsSharedGroup$ActionChip();
            case 4:
                return new DotsSharedGroup$ActionChip$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$ActionChip> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$ActionChip.class) {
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
        DotsSharedGroup$ActionChip actionChip = new DotsSharedGroup$ActionChip();
        DEFAULT_INSTANCE = actionChip;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$ActionChip.class, actionChip);
    }
}
