package com.google.protos.onegoogle.logging.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentCategory$OneGoogleMobileComponentCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

public final class OnegoogleMobileEvent {

    public static final class OneGoogleMobileEvent extends GeneratedMessageLite<OneGoogleMobileEvent, OneGoogleMobileEvent.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<OneGoogleMobileEvent> PARSER;
        public static final OneGoogleMobileEvent DEFAULT_INSTANCE = new OneGoogleMobileEvent();
        public int bitField0_;
        public int componentAppearance_;
        public int componentStyle_;
        public int component_;
        public int event_;
        public String packageName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(OneGoogleMobileEvent.class, DEFAULT_INSTANCE);
        }

        private OneGoogleMobileEvent() {
        }

        public final OnegoogleEventCategory$OneGoogleMobileEventCategory getEvent() {
            OnegoogleEventCategory$OneGoogleMobileEventCategory forNumber = OnegoogleEventCategory$OneGoogleMobileEventCategory.forNumber(this.event_);
            return forNumber == null ? OnegoogleEventCategory$OneGoogleMobileEventCategory.UNKNOWN_EVENT : forNumber;
        }

        public final OnegoogleComponentCategory$OneGoogleMobileComponentCategory getComponent() {
            OnegoogleComponentCategory$OneGoogleMobileComponentCategory forNumber = OnegoogleComponentCategory$OneGoogleMobileComponentCategory.forNumber(this.component_);
            return forNumber == null ? OnegoogleComponentCategory$OneGoogleMobileComponentCategory.UNKNOWN_COMPONENT : forNumber;
        }

        public final OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory getComponentAppearance() {
            OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory forNumber = OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory.forNumber(this.componentAppearance_);
            return forNumber == null ? OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory.UNKNOWN_COMPONENT_APPEARANCE : forNumber;
        }

        public static OneGoogleMobileEvent.Builder newBuilder() {
            return (OneGoogleMobileEvent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = { "bitField0_", "event_", OnegoogleEventCategory$OneGoogleMobileEventCategory.internalGetVerifier(), "component_", OnegoogleComponentCategory$OneGoogleMobileComponentCategory.internalGetVerifier(), "componentStyle_", OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory.internalGetVerifier(), "componentAppearance_", OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory.internalGetVerifier(), "packageName_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\f\u0000\u0002\f\u0001\u0004\f\u0003\u0006\f\u0005\u0007\b\u0006", objects);
                case 3:
                    return new OneGoogleMobileEvent();
                case 4:
                    return new OneGoogleMobileEvent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<OneGoogleMobileEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (OneGoogleMobileEvent.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OneGoogleMobileEvent, OneGoogleMobileEvent.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(OneGoogleMobileEvent.DEFAULT_INSTANCE);
            }

            public final OneGoogleMobileEvent.Builder setComponentStyle(OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory category) {
                copyOnWrite();
                OneGoogleMobileEvent oneGoogleMobileEvent = (OneGoogleMobileEvent) this.instance;
                if (category != null) {
                    oneGoogleMobileEvent.bitField0_ |= 8;
                    oneGoogleMobileEvent.componentStyle_ = category.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final OneGoogleMobileEvent.Builder setComponent(OnegoogleComponentCategory$OneGoogleMobileComponentCategory category) {
                copyOnWrite();
                OneGoogleMobileEvent oneGoogleMobileEvent = (OneGoogleMobileEvent) this.instance;
                if (category != null) {
                    oneGoogleMobileEvent.bitField0_ |= 2;
                    oneGoogleMobileEvent.component_ = category.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final OneGoogleMobileEvent.Builder setComponentAppearance(OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory category) {
                copyOnWrite();
                OneGoogleMobileEvent oneGoogleMobileEvent = (OneGoogleMobileEvent) this.instance;
                if (category != null) {
                    oneGoogleMobileEvent.bitField0_ |= 32;
                    oneGoogleMobileEvent.componentAppearance_ = category.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final OneGoogleMobileEvent.Builder setEvent(OnegoogleEventCategory$OneGoogleMobileEventCategory category) {
                copyOnWrite();
                OneGoogleMobileEvent oneGoogleMobileEvent = (OneGoogleMobileEvent) this.instance;
                if (category != null) {
                    oneGoogleMobileEvent.bitField0_ |= 1;
                    oneGoogleMobileEvent.event_ = category.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final OneGoogleMobileEvent.Builder setPackageName(String packageName) {
                copyOnWrite();
                OneGoogleMobileEvent oneGoogleMobileEvent = (OneGoogleMobileEvent) this.instance;
                if (packageName != null) {
                    oneGoogleMobileEvent.bitField0_ |= 64;
                    oneGoogleMobileEvent.packageName_ = packageName;
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }
}
