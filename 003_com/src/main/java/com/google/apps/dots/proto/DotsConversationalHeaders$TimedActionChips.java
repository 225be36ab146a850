package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsConversationalHeaders$TimedActionChips
        extends GeneratedMessageLite<DotsConversationalHeaders$TimedActionChips, DotsConversationalHeaders$TimedActionChips$Builder>
        implements MessageLiteOrBuilder {

    public Internal$ProtobufList<DotsSharedGroup$ActionChip> morningActionChips_;
    public Internal$ProtobufList<DotsSharedGroup$ActionChip> afternoonActionChips_;
    public Internal$ProtobufList<DotsSharedGroup$ActionChip> eveningActionChips_;

    private DotsConversationalHeaders$TimedActionChips() {
        morningActionChips_ = (Internal$ProtobufList<DotsSharedGroup$ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        afternoonActionChips_ = (Internal$ProtobufList<DotsSharedGroup$ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        eveningActionChips_ = (Internal$ProtobufList<DotsSharedGroup$ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public final List<DotsSharedGroup$ActionChip> getMorningActionChipsList() {
        return this.morningActionChips_;
    }

    public final List<DotsSharedGroup$ActionChip> getAfternoonActionChipsList() {
        return this.afternoonActionChips_;
    }

    public final List<DotsSharedGroup$ActionChip> getEveningActionChipsList() {
        return this.eveningActionChips_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int operation, final Object options) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001b\u0002"
                                + "\u001b\u0003\u001b",
                        new Object[]{"morningActionChips_", DotsSharedGroup$ActionChip.class, "afternoonActionChips_",
                                DotsSharedGroup$ActionChip.class, "eveningActionChips_", DotsSharedGroup$ActionChip.class});

            case 3:
                return new DotsConversationalHeaders$TimedActionChips();

            case 4:
                return new DotsConversationalHeaders$TimedActionChips$Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser<DotsConversationalHeaders$TimedActionChips> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsConversationalHeaders$TimedActionChips.class) {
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

    public static final DotsConversationalHeaders$TimedActionChips DEFAULT_INSTANCE;

    static {
        DotsConversationalHeaders$TimedActionChips defaultInstance = new DotsConversationalHeaders$TimedActionChips();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsConversationalHeaders$TimedActionChips.class, defaultInstance);
    }

    private static volatile Parser<DotsConversationalHeaders$TimedActionChips> PARSER;
}
