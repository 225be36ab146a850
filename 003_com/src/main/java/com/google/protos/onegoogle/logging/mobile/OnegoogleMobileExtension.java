package com.google.protos.onegoogle.logging.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnegoogleMobileExtension {

    public static final class OneGoogleMobileExtension extends GeneratedMessageLite<OneGoogleMobileExtension, OneGoogleMobileExtension.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<OneGoogleMobileExtension> PARSER;
        public static final OneGoogleMobileExtension DEFAULT_INSTANCE = new OneGoogleMobileExtension();
        public int bitField0_;
        public OnegoogleMobileEvent.OneGoogleMobileEvent mobileEvent_;

        static {
            GeneratedMessageLite.registerDefaultInstance(OneGoogleMobileExtension.class, DEFAULT_INSTANCE);
        }

        private OneGoogleMobileExtension() {
        }

        public static OneGoogleMobileExtension.Builder newBuilder() {
            return (OneGoogleMobileExtension.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = { "bitField0_", "mobileEvent_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t\u0000", objects);
                case 3:
                    return new OneGoogleMobileExtension();
                case 4:
                    return new OneGoogleMobileExtension.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<OneGoogleMobileExtension> parser = PARSER;
                    if (parser == null) {
                        synchronized (OneGoogleMobileExtension.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OneGoogleMobileExtension, OneGoogleMobileExtension.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(OneGoogleMobileExtension.DEFAULT_INSTANCE);
            }

            public final OneGoogleMobileExtension.Builder setMobileEvent(OnegoogleMobileEvent.OneGoogleMobileEvent mobileEvent) {
                copyOnWrite();
                OneGoogleMobileExtension oneGoogleMobileExtension = (OneGoogleMobileExtension) this.instance;
                if (mobileEvent != null) {
                    oneGoogleMobileExtension.mobileEvent_ = mobileEvent;
                    oneGoogleMobileExtension.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }
}
