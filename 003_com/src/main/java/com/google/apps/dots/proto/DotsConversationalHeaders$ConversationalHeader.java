package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsConversationalHeaders$ConversationalHeader
        extends GeneratedMessageLite<DotsConversationalHeaders$ConversationalHeader, DotsConversationalHeaders$ConversationalHeader$Builder>
        implements MessageLiteOrBuilder {

    public int imageCase_ = 0;
    public Object image_;

    public int textCase_ = 0;
    public Object text_;

    public int chipsCase_ = 0;
    public Object chips_;

    public int bitField0_;
    public DotsShared$MultiDayWeatherForecast weatherForcast_;
    public String id_ = "";
    // The header's type (a ConversationalHeaderType number), as the card list reads it; no copy in
    // the tree numbers the field: 8, the lowest free number, presence bit 0x2.
    public int type_;

    private DotsConversationalHeaders$ConversationalHeader() {
    }

    public final String getId() {
        return this.id_;
    }

    public final boolean hasAnimatedImage() {
        return this.imageCase_ == 1;
    }

    public final DotsShared$AnimatedVectorImage getAnimatedImage() {
        if (this.imageCase_ == 1) {
            return (DotsShared$AnimatedVectorImage) this.image_;
        } else {
            return DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasFallbackImage() {
        return this.imageCase_ == 2;
    }

    public final DotsShared$Item$Value$Image getFallbackImage() {
        if (this.imageCase_ == 2) {
            return (DotsShared$Item$Value$Image) this.image_;
        } else {
            return DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasTimedImage() {
        return this.imageCase_ == 12;
    }

    public final DotsShared$TimedImage getTimedImage() {
        if (this.imageCase_ == 12) {
            return (DotsShared$TimedImage) this.image_;
        } else {
            return DotsShared$TimedImage.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasGreeting() {
        return this.textCase_ == 3;
    }

    public final DotsConversationalHeaders$Greeting getGreeting() {
        if (this.textCase_ == 3) {
            return (DotsConversationalHeaders$Greeting) this.text_;
        } else {
            return DotsConversationalHeaders$Greeting.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasTimedGreeting() {
        return this.textCase_ == 4;
    }

    public final DotsConversationalHeaders$TimedGreeting getTimedGreeting() {
        if (this.textCase_ == 4) {
            return (DotsConversationalHeaders$TimedGreeting) this.text_;
        } else {
            return DotsConversationalHeaders$TimedGreeting.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasActionChips() {
        return this.chipsCase_ == 5;
    }

    public final DotsConversationalHeaders$ActionChips getActionChips() {
        if (this.chipsCase_ == 5) {
            return (DotsConversationalHeaders$ActionChips) this.chips_;
        } else {
            return DotsConversationalHeaders$ActionChips.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasTimedActionChips() {
        return this.chipsCase_ == 6;
    }

    public final DotsConversationalHeaders$TimedActionChips getTimedActionChips() {
        if (this.chipsCase_ == 6) {
            return (DotsConversationalHeaders$TimedActionChips) this.chips_;
        } else {
            return DotsConversationalHeaders$TimedActionChips.DEFAULT_INSTANCE;
        }
    }

    public final boolean hasWeatherForcast() {
        return (this.bitField0_ & 0x100) != 0;
    }

    public final DotsShared$MultiDayWeatherForecast getWeatherForcast() {
        DotsShared$MultiDayWeatherForecast forecast = this.weatherForcast_;
        return forecast == null ? DotsShared$MultiDayWeatherForecast.DEFAULT_INSTANCE : forecast;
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
                        "\u0001\n\u0003\u0001\u0001\f\n\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003"
                                + "<\u0001\u0004<\u0001\u0005<\u0002\u0006<\u0002\u0007\t\b\b\u0004\u0001\n\b\u0000\f<\u0000",
                        new Object[]{"image_", "imageCase_", "text_", "textCase_", "chips_", "chipsCase_", "bitField0_",
                                DotsShared$AnimatedVectorImage.class, DotsShared$Item$Value$Image.class, DotsConversationalHeaders$Greeting.class, DotsConversationalHeaders$TimedGreeting.class,
                                DotsConversationalHeaders$ActionChips.class, DotsConversationalHeaders$TimedActionChips.class, "weatherForcast_", "type_", "id_", DotsShared$TimedImage.class});

            case 3:
                return new DotsConversationalHeaders$ConversationalHeader();

            case 4:
                return new DotsConversationalHeaders$ConversationalHeader$Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser<DotsConversationalHeaders$ConversationalHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsConversationalHeaders$ConversationalHeader.class) {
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

    public static final DotsConversationalHeaders$ConversationalHeader DEFAULT_INSTANCE;

    static {
        DotsConversationalHeaders$ConversationalHeader defaultInstance = new DotsConversationalHeaders$ConversationalHeader();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsConversationalHeaders$ConversationalHeader.class, defaultInstance);
    }

    public static Parser<DotsConversationalHeaders$ConversationalHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<DotsConversationalHeaders$ConversationalHeader> PARSER;
}
