package com.google.apps.dots.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class DotsConversationalHeaders {

    public static final class Greeting
            extends GeneratedMessageLite<Greeting, Greeting.Builder>
            implements MessageLiteOrBuilder {

        public int bitField0_;
        public String title_ = "";
        public String subtitle_ = "";

        private Greeting() {
        }

        public final String getTitle() {
            return this.title_;
        }

        public final String getSubtitle() {
            return this.subtitle_;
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
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b"
                                    + "\u0001",
                            new Object[]{"bitField0_", "title_", "subtitle_"});

                case 3:
                    return new Greeting();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    Parser<Greeting> parser = PARSER;
                    if (parser == null) {
                        synchronized (Greeting.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final Greeting DEFAULT_INSTANCE;

        static {
            Greeting defaultInstance = new Greeting();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Greeting.class, defaultInstance);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<Greeting, Builder>
                implements MessageLiteOrBuilder {

            Builder() {
                super(Greeting.DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<Greeting> PARSER;
    }

    public static final class TimedGreeting
            extends GeneratedMessageLite<TimedGreeting, TimedGreeting.Builder>
            implements MessageLiteOrBuilder {

        public int bitField0_;
        public String morningTitle_ = "";
        public String afternoonTitle_ = "";
        public String eveningTitle_ = "";
        public String morningSubtitle_ = "";
        public String afternoonSubtitle_ = "";
        public String eveningSubtitle_ = "";

        private TimedGreeting() {
        }

        public final String getMorningTitle() {
            return this.morningTitle_;
        }

        public final String getAfternoonTitle() {
            return this.afternoonTitle_;
        }

        public final String getEveningTitle() {
            return this.eveningTitle_;
        }

        public final String getMorningSubtitle() {
            return this.morningSubtitle_;
        }

        public final String getAfternoonSubtitle() {
            return this.afternoonSubtitle_;
        }

        public final String getEveningSubtitle() {
            return this.eveningSubtitle_;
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
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\b\u0000\u0002"
                                    + "\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005",
                            new Object[]{"bitField0_", "morningTitle_", "afternoonTitle_", "eveningTitle_",
                                    "morningSubtitle_", "afternoonSubtitle_", "eveningSubtitle_"});

                case 3:
                    return new TimedGreeting();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    Parser<TimedGreeting> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimedGreeting.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final TimedGreeting DEFAULT_INSTANCE;

        static {
            TimedGreeting defaultInstance = new TimedGreeting();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(TimedGreeting.class, defaultInstance);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<TimedGreeting, Builder>
                implements MessageLiteOrBuilder {

            Builder() {
                super(TimedGreeting.DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<TimedGreeting> PARSER;
    }

    public static final class TimedActionChips
            extends GeneratedMessageLite<TimedActionChips, TimedActionChips.Builder>
            implements MessageLiteOrBuilder {

        public Internal$ProtobufList<DotsSharedGroup.ActionChip> morningActionChips_;
        public Internal$ProtobufList<DotsSharedGroup.ActionChip> afternoonActionChips_;
        public Internal$ProtobufList<DotsSharedGroup.ActionChip> eveningActionChips_;

        private TimedActionChips() {
            morningActionChips_ = (Internal$ProtobufList<DotsSharedGroup.ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
            afternoonActionChips_ = (Internal$ProtobufList<DotsSharedGroup.ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
            eveningActionChips_ = (Internal$ProtobufList<DotsSharedGroup.ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        }

        public final List<DotsSharedGroup.ActionChip> getMorningActionChipsList() {
            return this.morningActionChips_;
        }

        public final List<DotsSharedGroup.ActionChip> getAfternoonActionChipsList() {
            return this.afternoonActionChips_;
        }

        public final List<DotsSharedGroup.ActionChip> getEveningActionChipsList() {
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
                            new Object[]{"morningActionChips_", DotsSharedGroup.ActionChip.class, "afternoonActionChips_",
                                    DotsSharedGroup.ActionChip.class, "eveningActionChips_", DotsSharedGroup.ActionChip.class});

                case 3:
                    return new TimedActionChips();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    Parser<TimedActionChips> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimedActionChips.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final TimedActionChips DEFAULT_INSTANCE;

        static {
            TimedActionChips defaultInstance = new TimedActionChips();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(TimedActionChips.class, defaultInstance);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<TimedActionChips, Builder>
                implements MessageLiteOrBuilder {

            Builder() {
                super(TimedActionChips.DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<TimedActionChips> PARSER;
    }

    public static final class ActionChips
            extends GeneratedMessageLite<ActionChips, ActionChips.Builder>
            implements MessageLiteOrBuilder {

        public Internal$ProtobufList<DotsSharedGroup.ActionChip> actionChip_;

        private ActionChips() {
            actionChip_ = (Internal$ProtobufList<DotsSharedGroup.ActionChip>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        }

        public final List<DotsSharedGroup.ActionChip> getActionChipList() {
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
                            new Object[]{"actionChip_", DotsSharedGroup.ActionChip.class});

                case 3:
                    return new ActionChips();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    Parser<ActionChips> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionChips.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final ActionChips DEFAULT_INSTANCE;

        static {
            ActionChips defaultInstance = new ActionChips();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ActionChips.class, defaultInstance);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ActionChips, Builder>
                implements MessageLiteOrBuilder {

            Builder() {
                super(ActionChips.DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<ActionChips> PARSER;
    }

    public static final class ConversationalHeader
            extends GeneratedMessageLite<ConversationalHeader, ConversationalHeader.Builder>
            implements MessageLiteOrBuilder {

        public int imageCase_ = 0;
        public Object image_;

        public int textCase_ = 0;
        public Object text_;

        public int chipsCase_ = 0;
        public Object chips_;

        public int bitField0_;
        public DotsShared.MultiDayWeatherForecast weatherForcast_;
        public String id_ = "";

        private ConversationalHeader() {
        }

        public final String getId() {
            return this.id_;
        }

        public final boolean hasAnimatedImage() {
            return this.imageCase_ == 1;
        }

        public final DotsShared.AnimatedVectorImage getAnimatedImage() {
            if (this.imageCase_ == 1) {
                return (DotsShared.AnimatedVectorImage) this.image_;
            } else {
                return DotsShared.AnimatedVectorImage.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasFallbackImage() {
            return this.imageCase_ == 2;
        }

        public final DotsShared.Item.Value.Image getFallbackImage() {
            if (this.imageCase_ == 2) {
                return (DotsShared.Item.Value.Image) this.image_;
            } else {
                return DotsShared.Item.Value.Image.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasTimedImage() {
            return this.imageCase_ == 12;
        }

        public final DotsShared.TimedImage getTimedImage() {
            if (this.imageCase_ == 12) {
                return (DotsShared.TimedImage) this.image_;
            } else {
                return DotsShared.TimedImage.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasGreeting() {
            return this.textCase_ == 3;
        }

        public final Greeting getGreeting() {
            if (this.textCase_ == 3) {
                return (Greeting) this.text_;
            } else {
                return Greeting.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasTimedGreeting() {
            return this.textCase_ == 4;
        }

        public final TimedGreeting getTimedGreeting() {
            if (this.textCase_ == 4) {
                return (TimedGreeting) this.text_;
            } else {
                return TimedGreeting.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasActionChips() {
            return this.chipsCase_ == 5;
        }

        public final ActionChips getActionChips() {
            if (this.chipsCase_ == 5) {
                return (ActionChips) this.chips_;
            } else {
                return ActionChips.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasTimedActionChips() {
            return this.chipsCase_ == 6;
        }

        public final TimedActionChips getTimedActionChips() {
            if (this.chipsCase_ == 6) {
                return (TimedActionChips) this.chips_;
            } else {
                return TimedActionChips.DEFAULT_INSTANCE;
            }
        }

        public final boolean hasWeatherForcast() {
            return (this.bitField0_ & 0x100) != 0;
        }

        public final DotsShared.MultiDayWeatherForecast getWeatherForcast() {
            DotsShared.MultiDayWeatherForecast forecast = this.weatherForcast_;
            return forecast == null ? DotsShared.MultiDayWeatherForecast.DEFAULT_INSTANCE : forecast;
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
                            "\u0001\t\u0003\u0001\u0001\f\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003"
                                    + "<\u0001\u0004<\u0001\u0005<\u0002\u0006<\u0002\u0007\t\b\n\b\u0000\f<\u0000",
                            new Object[]{"image_", "imageCase_", "text_", "textCase_", "chips_", "chipsCase_", "bitField0_",
                                    DotsShared.AnimatedVectorImage.class, DotsShared.Item.Value.Image.class, Greeting.class, TimedGreeting.class,
                                    ActionChips.class, TimedActionChips.class, "weatherForcast_", "id_", DotsShared.TimedImage.class});

                case 3:
                    return new ConversationalHeader();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    Parser<ConversationalHeader> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConversationalHeader.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final ConversationalHeader DEFAULT_INSTANCE;

        static {
            ConversationalHeader defaultInstance = new ConversationalHeader();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ConversationalHeader.class, defaultInstance);
        }

        public static Parser<ConversationalHeader> parser() {
            return (Parser<ConversationalHeader>) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                    LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ConversationalHeader, Builder>
                implements MessageLiteOrBuilder {

            Builder() {
                super(ConversationalHeader.DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<ConversationalHeader> PARSER;
    }

}
