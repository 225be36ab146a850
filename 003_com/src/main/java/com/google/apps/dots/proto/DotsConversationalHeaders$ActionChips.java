package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsConversationalHeaders$ActionChips
        extends GeneratedMessageLite<DotsConversationalHeaders$ActionChips, DotsConversationalHeaders$ActionChips$Builder>
        implements MessageLiteOrBuilder {

    public Internal$ProtobufList<DotsSharedGroup$ActionChip> actionChip_;

    private DotsConversationalHeaders$ActionChips() {
        actionChip_ = (Internal$ProtobufList<DotsSharedGroup$ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public final List<DotsSharedGroup$ActionChip> getActionChipList() {
        return this.actionChip_;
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
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[]{"actionChip_", DotsSharedGroup$ActionChip.class});

            case 3:
                return new DotsConversationalHeaders$ActionChips();

            case 4:
                return new DotsConversationalHeaders$ActionChips$Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser<DotsConversationalHeaders$ActionChips> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsConversationalHeaders$ActionChips.class) {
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

    public static final DotsConversationalHeaders$ActionChips DEFAULT_INSTANCE;

    static {
        DotsConversationalHeaders$ActionChips defaultInstance = new DotsConversationalHeaders$ActionChips();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsConversationalHeaders$ActionChips.class, defaultInstance);
    }

    private static volatile Parser<DotsConversationalHeaders$ActionChips> PARSER;
}
