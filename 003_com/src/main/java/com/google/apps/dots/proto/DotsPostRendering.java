package com.google.apps.dots.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.DoubleArrayList;
import com.google.protobuf.FloatArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$DoubleList;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering {
    public static final class ImmersiveHeader extends GeneratedMessageLite<ImmersiveHeader, ImmersiveHeader.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ImmersiveHeader> PARSER;
        private static final Internal$ListAdapter$Converter<Integer, Article.ArticleFeature> blockedArticleFeatures_converter_ = new DotsPostRendering$ImmersiveHeader$1();
        public static final ImmersiveHeader DEFAULT_INSTANCE = new ImmersiveHeader();
        public DotsPostRenderingStyle.Style articleStyleOverrides_;
        public int articleVisualTreatmentType_;
        public int bitField0_;
        public ImmersiveCanvas canvas_;
        public String id_ = "";
        public Internal$IntList blockedArticleFeatures_ = IntArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(ImmersiveHeader.class, DEFAULT_INSTANCE);
        }

        private ImmersiveHeader() {}

        public static Parser<ImmersiveHeader> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                    null);
        }

        public final DotsPostRenderingStyle.Style getArticleStyleOverrides() {
            DotsPostRenderingStyle.Style articleStyleOverrides_ = this.articleStyleOverrides_;
            return articleStyleOverrides_ == null ? DotsPostRenderingStyle.Style.DEFAULT_INSTANCE
                    : articleStyleOverrides_;
        }

        public final ImmersiveCanvas getCanvas() {
            ImmersiveCanvas canvas_ = this.canvas_;
            return canvas_ == null ? ImmersiveCanvas.DEFAULT_INSTANCE : canvas_;
        }

        public final boolean hasCanvas() {
            return (bitField0_ & 1) != 0;
        }

        public final String getId() {
            return id_;
        }

        public final boolean hasArticleStyleOverrides() {
            return (bitField0_ & 4) != 0;
        }

        public final java.util.List<Article.ArticleFeature> getBlockedArticleFeaturesList() {
            return new Internal$ListAdapter<>(blockedArticleFeatures_, blockedArticleFeatures_converter_);
        }

        public final int getArticleVisualTreatmentType() {
            return articleVisualTreatmentType_;
        }

        // Dispatches the protobuf runtime's per-message operations, selected by a 1-based index.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "canvas_", "id_", "articleStyleOverrides_",
                                "blockedArticleFeatures_", Article.ArticleFeature.internalGetVerifier(),
                                "articleVisualTreatmentType_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\t\0\u0002\b\u0001\u0003\t\u0002\u0004\u001e\u0005\u000b\u0003",
                                objects);
                    }
                case 3:
                    return new ImmersiveHeader();
                case 4:
                    return new ImmersiveHeader.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ImmersiveHeader.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ImmersiveHeader, ImmersiveHeader.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ImmersiveHeader.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class AdRule extends GeneratedMessageLite<AdRule, AdRule.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AdRule> PARSER;
        public static final AdRule DEFAULT_INSTANCE = new AdRule();
        public int bitField0_;
        public boolean negate_;
        public int operator_;
        public int clientKey_ = 1;
        public Internal$ProtobufList<AdRule> subrules_ = (Internal$ProtobufList<AdRule>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$ProtobufList<String> stringValues_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$LongList longValues_ = LongArrayList.EMPTY_LIST;
        public Internal$DoubleList doubleValues_ = DoubleArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(AdRule.class, DEFAULT_INSTANCE);
        }

        private AdRule() {}

        public final boolean hasOperator() {
            return (bitField0_ & 1) != 0;
        }

        public final Operator getOperator() {
            Operator operator = Operator.forNumber(operator_);
            return operator == null ? Operator.ALWAYS_TRUE : operator;
        }

        public final boolean hasClientKey() {
            return (bitField0_ & 2) != 0;
        }

        public final ClientKey getClientKey() {
            ClientKey key = ClientKey.forNumber(clientKey_);
            return key == null ? ClientKey.APP_VERSION : key;
        }

        public final java.util.List<AdRule> getSubrulesList() {
            return subrules_;
        }

        public final boolean getNegate() {
            return negate_;
        }

        public final java.util.List<String> getStringValuesList() {
            return stringValues_;
        }

        public final java.util.List<Long> getLongValuesList() {
            return longValues_;
        }

        public final java.util.List<Double> getDoubleValuesList() {
            return doubleValues_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            Class<AdRule> messageClass = AdRule.class;
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "operator_", Operator.internalGetVerifier(), "clientKey_",
                                ClientKey.internalGetVerifier(), "subrules_", AdRule.class, "negate_", "stringValues_",
                                "longValues_", "doubleValues_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0004\0\u0001\f\0\u0002\f\u0001\u0003\u001b\u0004\u0007\u0002\u0005\u001a\u0006\u0014\u0007\u0012",
                                objects);
                    }
                case 3:
                    return new AdRule();
                case 4:
                    return new AdRule.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (messageClass) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdRule, AdRule.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(AdRule.DEFAULT_INSTANCE);
            }

            public final AdRule.Builder setNegate(boolean value) {
                copyOnWrite();
                AdRule instance = (AdRule) this.instance;
                instance.bitField0_ |= 4;
                instance.negate_ = value;
                return this;
            }
        }

        public enum ClientKey implements Internal$EnumLite {
            APP_VERSION(1),
            ANDROID_VERSION(2),
            IOS_VERSION(9),
            COUNTRY(3),
            LANGUAGE(4),
            EXPERIMENT_IDS(5),
            DEVICE_TYPE(6),
            ADS_OF_TYPE_ALREADY_IN_ARTICLE(7),
            ON_WIFI_CONNECTION(8);

            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static ClientKey forNumber(int number) {
                switch (number) {
                    case 1:
                        return APP_VERSION;
                    case 2:
                        return ANDROID_VERSION;
                    case 3:
                        return COUNTRY;
                    case 4:
                        return LANGUAGE;
                    case 5:
                        return EXPERIMENT_IDS;
                    case 6:
                        return DEVICE_TYPE;
                    case 7:
                        return ADS_OF_TYPE_ALREADY_IN_ARTICLE;
                    case 8:
                        return ON_WIFI_CONNECTION;
                    case 9:
                        return IOS_VERSION;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsPostRendering$AdRule$ClientKey$ClientKeyVerifier.INSTANCE;
            }

            ClientKey(int value) {
                this.value = value;
            }
        }

        public enum Operator implements Internal$EnumLite {
            ALWAYS_TRUE(0),
            AND_SUBRULES(1),
            OR_SUBRULES(2),
            IS_TRUE(3),
            EQUALS(4),
            LESS_THAN(5),
            GREATER_THAN(6),
            CONTAINS_ANY(7),
            CONTAINS_ALL(8),
            MATCHES_REGEX(9);

            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static Operator forNumber(int number) {
                switch (number) {
                    case 0:
                        return ALWAYS_TRUE;
                    case 1:
                        return AND_SUBRULES;
                    case 2:
                        return OR_SUBRULES;
                    case 3:
                        return IS_TRUE;
                    case 4:
                        return EQUALS;
                    case 5:
                        return LESS_THAN;
                    case 6:
                        return GREATER_THAN;
                    case 7:
                        return CONTAINS_ANY;
                    case 8:
                        return CONTAINS_ALL;
                    case 9:
                        return MATCHES_REGEX;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsPostRendering$AdRule$Operator$OperatorVerifier.INSTANCE;
            }

            Operator(int value) {
                this.value = value;
            }
        }
    }

    public static final class ConditionalAd extends GeneratedMessageLite<ConditionalAd, ConditionalAd.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ConditionalAd> PARSER;
        public static final ConditionalAd DEFAULT_INSTANCE = new ConditionalAd();
        public int bitField0_;
        public AdRule condition_;
        public DotsShared.SingleAdConfig singleAdConfig_;
        public String adId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ConditionalAd.class, DEFAULT_INSTANCE);
        }

        private ConditionalAd() {}

        public final boolean hasCondition() {
            return (bitField0_ & 4) != 0;
        }

        public final AdRule getCondition() {
            AdRule condition_ = this.condition_;
            return condition_ == null ? AdRule.DEFAULT_INSTANCE : condition_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "condition_", "adId_", "singleAdConfig_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\0\u0002\t\u0002\u0003\b\u0003\u0005\t\u0004",
                                objects);
                    }
                case 3:
                    return new ConditionalAd();
                case 4:
                    return new ConditionalAd.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ConditionalAd.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ConditionalAd, ConditionalAd.Builder>
                implements MessageLiteOrBuilder {
            public final DotsShared.SingleAdConfig getSingleAdConfig() {
                ConditionalAd instance = (ConditionalAd) this.instance;
                if (instance.singleAdConfig_ == null) {
                    return DotsShared.SingleAdConfig.DEFAULT_INSTANCE;
                }
                return instance.singleAdConfig_;
            }

            Builder() {
                super(ConditionalAd.DEFAULT_INSTANCE);
            }

            public final ConditionalAd.Builder setSingleAdConfig(DotsShared.SingleAdConfig.Builder builder) {
                copyOnWrite();
                ConditionalAd instance = (ConditionalAd) this.instance;
                instance.singleAdConfig_ = (DotsShared.SingleAdConfig) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x10;
                return this;
            }

            public final String getAdId() {
                return ((ConditionalAd) instance).adId_;
            }
        }
    }

    public static final class AdSpace extends GeneratedMessageLite<AdSpace, AdSpace.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AdSpace> PARSER;
        public static final AdSpace DEFAULT_INSTANCE = new AdSpace();
        public Internal$ProtobufList<ConditionalAd> conditionalAds_ = (Internal$ProtobufList<ConditionalAd>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$FloatList percent_ = FloatArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(AdSpace.class, DEFAULT_INSTANCE);
        }

        private AdSpace() {}

        public final int getConditionalAdsCount() {
            return conditionalAds_.size();
        }

        public final ConditionalAd getConditionalAds(int index) {
            return conditionalAds_.get(index);
        }

        public final int getPercentCount() {
            return percent_.size();
        }

        public final float getPercent(int index) {
            return percent_.getFloat(index);
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"conditionalAds_", ConditionalAd.class, "percent_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u0013", objects);
                    }
                case 3:
                    return new AdSpace();
                case 4:
                    return new AdSpace.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AdSpace.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdSpace, AdSpace.Builder>
                implements MessageLiteOrBuilder {
            public final AdSpace.Builder setPercent(int index, float value) {
                copyOnWrite();
                AdSpace instance = (AdSpace) this.instance;
                if (!instance.percent_.isModifiable()) {
                    Internal$FloatList percent_ = instance.percent_;
                    int size = percent_.size();
                    instance.percent_ = percent_.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
                }
                instance.percent_.setFloat(index, value);
                return this;
            }

            Builder() {
                super(AdSpace.DEFAULT_INSTANCE);
            }

            public final int getConditionalAdsCount() {
                return ((AdSpace) instance).conditionalAds_.size();
            }

            public final ConditionalAd getConditionalAds(int index) {
                return ((AdSpace) instance).conditionalAds_.get(index);
            }

            public final int getPercentCount() {
                return ((AdSpace) instance).percent_.size();
            }

            public final float getPercent(int index) {
                return ((AdSpace) instance).percent_.getFloat(index);
            }
        }
    }

    public static final class AdSlot extends GeneratedMessageLite<AdSlot, AdSlot.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AdSlot> PARSER;
        public static final AdSlot DEFAULT_INSTANCE = new AdSlot();
        public int bitField0_;
        public AdSpace googleSoldAdSpace_;
        public int googleSoldInventorySharePercent_;
        public AdSpace publisherSoldAdSpace_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AdSlot.class, DEFAULT_INSTANCE);
        }

        private AdSlot() {}

        public final AdSpace getGoogleSoldAdSpace() {
            AdSpace googleSoldAdSpace_ = this.googleSoldAdSpace_;
            return googleSoldAdSpace_ == null ? AdSpace.DEFAULT_INSTANCE : googleSoldAdSpace_;
        }

        public final AdSpace getPublisherSoldAdSpace() {
            AdSpace publisherSoldAdSpace_ = this.publisherSoldAdSpace_;
            return publisherSoldAdSpace_ == null ? AdSpace.DEFAULT_INSTANCE : publisherSoldAdSpace_;
        }

        public final int getGoogleSoldInventorySharePercent() {
            return googleSoldInventorySharePercent_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "googleSoldAdSpace_", "publisherSoldAdSpace_",
                                "googleSoldInventorySharePercent_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\u0004\u0002",
                                objects);
                    }
                case 3:
                    return new AdSlot();
                case 4:
                    return new AdSlot.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AdSlot.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdSlot, AdSlot.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(AdSlot.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Chevron extends GeneratedMessageLite<Chevron, Chevron.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<Chevron> PARSER;
        public static final Chevron DEFAULT_INSTANCE = new Chevron();
        public int bitField0_;
        public String chevronStyleId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Chevron.class, DEFAULT_INSTANCE);
        }

        private Chevron() {}

        public final boolean hasChevronStyleId() {
            return (bitField0_ & 1) != 0;
        }

        public final String getChevronStyleId() {
            return chevronStyleId_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "chevronStyleId_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0", objects);
                    }
                case 3:
                    return new Chevron();
                case 4:
                    return new Chevron.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Chevron.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Chevron, Chevron.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(Chevron.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class BlockGroupContent
            extends GeneratedMessageLite<BlockGroupContent, BlockGroupContent.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<BlockGroupContent> PARSER;
        public static final BlockGroupContent DEFAULT_INSTANCE = new BlockGroupContent();
        public int bitField0_;
        public Object content_;
        public int contentCase_ = 0;
        public String blockStyleId_ = "";
        public String id_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(BlockGroupContent.class, DEFAULT_INSTANCE);
        }

        public final TextContent getTextContent() {
            if (contentCase_ == 3) {
                return (TextContent) content_;
            }
            return TextContent.DEFAULT_INSTANCE;
        }

        public final HorizontalRule getHorizontalRule() {
            if (contentCase_ == 6) {
                return (HorizontalRule) content_;
            }
            return HorizontalRule.DEFAULT_INSTANCE;
        }

        public final ImageContent getImageContent() {
            if (contentCase_ == 4) {
                return (ImageContent) content_;
            }
            return ImageContent.DEFAULT_INSTANCE;
        }

        public final VideoContent getVideoContent() {
            if (contentCase_ == 5) {
                return (VideoContent) content_;
            }
            return VideoContent.DEFAULT_INSTANCE;
        }

        public final PublisherMetadataContent getPublisherMetadataContent() {
            if (contentCase_ == 7) {
                return (PublisherMetadataContent) content_;
            }
            return PublisherMetadataContent.DEFAULT_INSTANCE;
        }

        private BlockGroupContent() {}

        public final String getBlockStyleId() {
            return blockStyleId_;
        }

        public final String getId() {
            return id_;
        }

        public final boolean hasTextContent() {
            return contentCase_ == 3;
        }

        public final boolean hasImageContent() {
            return contentCase_ == 4;
        }

        public final boolean hasVideoContent() {
            return contentCase_ == 5;
        }

        public final boolean hasHorizontalRule() {
            return contentCase_ == 6;
        }

        public final boolean hasPublisherMetadataContent() {
            return contentCase_ == 7;
        }

        public final boolean hasChevron() {
            return contentCase_ == 8;
        }

        public final Chevron getChevron() {
            if (contentCase_ == 8) {
                return (Chevron) content_;
            }
            return Chevron.DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"content_", "contentCase_", "bitField0_", "blockStyleId_", "id_",
                                TextContent.class, ImageContent.class, VideoContent.class, HorizontalRule.class,
                                PublisherMetadataContent.class, Chevron.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\b\u0001\u0001\u0001\b\b\0\0\0\u0001\b\0\u0002\b\u0001\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0",
                                objects);
                    }
                case 3:
                    return new BlockGroupContent();
                case 4:
                    return new BlockGroupContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (BlockGroupContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<BlockGroupContent, BlockGroupContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(BlockGroupContent.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class BlockGroup extends GeneratedMessageLite<BlockGroup, BlockGroup.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<BlockGroup> PARSER;
        public static final BlockGroup DEFAULT_INSTANCE = new BlockGroup();
        public int bitField0_;
        public String blockStyleId_ = "";
        public Internal$ProtobufList<BlockGroupContent> contents_ = (Internal$ProtobufList<BlockGroupContent>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(BlockGroup.class, DEFAULT_INSTANCE);
        }

        private BlockGroup() {}

        public final boolean hasBlockStyleId() {
            return (bitField0_ & 1) != 0;
        }

        public final String getBlockStyleId() {
            return blockStyleId_;
        }

        public final java.util.List<BlockGroupContent> getContentsList() {
            return contents_;
        }

        public final int getContentsCount() {
            return contents_.size();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "blockStyleId_", "contents_", BlockGroupContent.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\0\u0001\b\0\u0003\u001b", objects);
                    }
                case 3:
                    return new BlockGroup();
                case 4:
                    return new BlockGroup.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (BlockGroup.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<BlockGroup, BlockGroup.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(BlockGroup.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Layer extends GeneratedMessageLite<Layer, Layer.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Layer> PARSER;
        public static final Layer DEFAULT_INSTANCE = new Layer();
        public int bitField0_;
        public String blockStyleId_ = "";
        public String layerStyleId_ = "";
        public Internal$ProtobufList<BlockGroup> blockGroups_ = (Internal$ProtobufList<BlockGroup>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(Layer.class, DEFAULT_INSTANCE);
        }

        private Layer() {}

        public final boolean hasBlockStyleId() {
            return (bitField0_ & 2) != 0;
        }

        public final String getBlockStyleId() {
            return blockStyleId_;
        }

        public final boolean hasLayerStyleId() {
            return (bitField0_ & 4) != 0;
        }

        public final String getLayerStyleId() {
            return layerStyleId_;
        }

        public final java.util.List<BlockGroup> getBlockGroupsList() {
            return blockGroups_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "blockStyleId_", "layerStyleId_", "blockGroups_", BlockGroup.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\u0001\0\u0002\b\u0001\u0003\b\u0002\u0004\u001b",
                                objects);
                    }
                case 3:
                    return new Layer();
                case 4:
                    return new Layer.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Layer.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Layer, Layer.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(Layer.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class ImmersiveCanvas extends GeneratedMessageLite<ImmersiveCanvas, ImmersiveCanvas.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ImmersiveCanvas> PARSER;
        public static final ImmersiveCanvas DEFAULT_INSTANCE = new ImmersiveCanvas();
        public int bitField0_;
        public DotsPostRenderingStyle.Style style_;
        public Internal$ProtobufList<Layer> layers_ = (Internal$ProtobufList<Layer>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(ImmersiveCanvas.class, DEFAULT_INSTANCE);
        }

        private ImmersiveCanvas() {}

        public final DotsPostRenderingStyle.Style getStyle() {
            DotsPostRenderingStyle.Style style_ = this.style_;
            return style_ == null ? DotsPostRenderingStyle.Style.DEFAULT_INSTANCE : style_;
        }

        public final java.util.List<Layer> getLayersList() {
            return layers_;
        }

        public final int getLayersCount() {
            return layers_.size();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "layers_", Layer.class, "style_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t\0", objects);
                    }
                case 3:
                    return new ImmersiveCanvas();
                case 4:
                    return new ImmersiveCanvas.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ImmersiveCanvas.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ImmersiveCanvas, ImmersiveCanvas.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ImmersiveCanvas.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class BrandLogo extends GeneratedMessageLite<BrandLogo, BrandLogo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<BrandLogo> PARSER;
        public static final BrandLogo DEFAULT_INSTANCE = new BrandLogo();

        static {
            GeneratedMessageLite.registerDefaultInstance(BrandLogo.class, DEFAULT_INSTANCE);
        }

        private BrandLogo() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
                case 3:
                    return new BrandLogo();
                case 4:
                    return new BrandLogo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (BrandLogo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<BrandLogo, BrandLogo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(BrandLogo.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class List extends GeneratedMessageLite<List, List.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<List> PARSER;
        public static final List DEFAULT_INSTANCE = new List();

        static {
            GeneratedMessageLite.registerDefaultInstance(List.class, DEFAULT_INSTANCE);
        }

        private List() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = new Object[0];
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", objects);
                    }
                case 3:
                    return new List();
                case 4:
                    return new List.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (List.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<List, List.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(List.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class PublisherMetadataContent
            extends GeneratedMessageLite<PublisherMetadataContent, PublisherMetadataContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PublisherMetadataContent> PARSER;
        public static final PublisherMetadataContent DEFAULT_INSTANCE = new PublisherMetadataContent();
        public int bitField0_;
        public ImageContent logoImageContent_;
        public TextContent textContent_;
        public String publisherMetadataStyleId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PublisherMetadataContent.class, DEFAULT_INSTANCE);
        }

        public final TextContent getTextContent() {
            TextContent textContent_ = this.textContent_;
            return textContent_ == null ? TextContent.DEFAULT_INSTANCE : textContent_;
        }

        public final ImageContent getLogoImageContent() {
            ImageContent logoImageContent_ = this.logoImageContent_;
            return logoImageContent_ == null ? ImageContent.DEFAULT_INSTANCE : logoImageContent_;
        }

        private PublisherMetadataContent() {}

        public final boolean hasLogoImageContent() {
            return (bitField0_ & 1) != 0;
        }

        public final boolean hasTextContent() {
            return (bitField0_ & 2) != 0;
        }

        public final String getPublisherMetadataStyleId() {
            return publisherMetadataStyleId_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "logoImageContent_", "textContent_", "publisherMetadataStyleId_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\b\u0002",
                                objects);
                    }
                case 3:
                    return new PublisherMetadataContent();
                case 4:
                    return new PublisherMetadataContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PublisherMetadataContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<PublisherMetadataContent, PublisherMetadataContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PublisherMetadataContent.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class PullQuote extends GeneratedMessageLite<PullQuote, PullQuote.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PullQuote> PARSER;
        public static final PullQuote DEFAULT_INSTANCE = new PullQuote();
        public int bitField0_;
        public DOMNode quote_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PullQuote.class, DEFAULT_INSTANCE);
        }

        public final DOMNode getQuote() {
            DOMNode quote_ = this.quote_;
            return quote_ == null ? DOMNode.DEFAULT_INSTANCE : quote_;
        }

        private PullQuote() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "quote_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0", objects);
                    }
                case 3:
                    return new PullQuote();
                case 4:
                    return new PullQuote.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PullQuote.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<PullQuote, PullQuote.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PullQuote.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class AudioContent extends GeneratedMessageLite<AudioContent, AudioContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AudioContent> PARSER;
        public static final AudioContent DEFAULT_INSTANCE = new AudioContent();
        public DotsPostRenderingCommon.Audio audio_;
        public int bitField0_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AudioContent.class, DEFAULT_INSTANCE);
        }

        public final DotsPostRenderingCommon.Audio getAudio() {
            DotsPostRenderingCommon.Audio audio_ = this.audio_;
            return audio_ == null ? DotsPostRenderingCommon.Audio.DEFAULT_INSTANCE : audio_;
        }

        private AudioContent() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "audio_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0", objects);
                    }
                case 3:
                    return new AudioContent();
                case 4:
                    return new AudioContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AudioContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<AudioContent, AudioContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(AudioContent.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Slide extends GeneratedMessageLite<Slide, Slide.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Slide> PARSER;
        public static final Slide DEFAULT_INSTANCE = new Slide();
        public DOMNode attribution_;
        public int bitField0_;
        public DOMNode caption_;
        public DotsPostRenderingCommon.Image image_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Slide.class, DEFAULT_INSTANCE);
        }

        public final DOMNode getAttribution() {
            DOMNode attribution_ = this.attribution_;
            return attribution_ == null ? DOMNode.DEFAULT_INSTANCE : attribution_;
        }

        public final DOMNode getCaption() {
            DOMNode caption_ = this.caption_;
            return caption_ == null ? DOMNode.DEFAULT_INSTANCE : caption_;
        }

        public final DotsPostRenderingCommon.Image getImage() {
            DotsPostRenderingCommon.Image image_ = this.image_;
            return image_ == null ? DotsPostRenderingCommon.Image.DEFAULT_INSTANCE : image_;
        }

        private Slide() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "image_", "caption_", "attribution_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\t\0\u0003\t\u0002\u0004\t\u0003",
                                objects);
                    }
                case 3:
                    return new Slide();
                case 4:
                    return new Slide.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Slide.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Slide, Slide.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(Slide.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class SlideShow extends GeneratedMessageLite<SlideShow, SlideShow.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<SlideShow> PARSER;
        public static final SlideShow DEFAULT_INSTANCE = new SlideShow();
        public Internal$ProtobufList<Slide> slide_ = (Internal$ProtobufList<Slide>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(SlideShow.class, DEFAULT_INSTANCE);
        }

        private SlideShow() {}

        public final java.util.List<Slide> getSlideList() {
            return slide_;
        }

        public final int getSlideCount() {
            return slide_.size();
        }

        public final Slide getSlide(int index) {
            return slide_.get(index);
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"slide_", Slide.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                    }
                case 3:
                    return new SlideShow();
                case 4:
                    return new SlideShow.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SlideShow.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<SlideShow, SlideShow.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(SlideShow.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class VideoContent extends GeneratedMessageLite<VideoContent, VideoContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<VideoContent> PARSER;
        public static final VideoContent DEFAULT_INSTANCE = new VideoContent();
        public int bitField0_;
        public DotsPostRenderingCommon.Video video_;

        static {
            GeneratedMessageLite.registerDefaultInstance(VideoContent.class, DEFAULT_INSTANCE);
        }

        public final DotsPostRenderingCommon.Video getVideo() {
            DotsPostRenderingCommon.Video video_ = this.video_;
            return video_ == null ? DotsPostRenderingCommon.Video.DEFAULT_INSTANCE : video_;
        }

        private VideoContent() {}

        public final boolean hasVideo() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "video_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0", objects);
                    }
                case 3:
                    return new VideoContent();
                case 4:
                    return new VideoContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (VideoContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<VideoContent, VideoContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(VideoContent.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class ImageContent extends GeneratedMessageLite<ImageContent, ImageContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ImageContent> PARSER;
        public static final ImageContent DEFAULT_INSTANCE = new ImageContent();
        public DOMNode attribution_;
        public int bitField0_;
        public DOMNode caption_;
        public DotsPostRenderingCommon.Image image_;
        public DOMElement link_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ImageContent.class, DEFAULT_INSTANCE);
        }

        public final DOMNode getAttribution() {
            DOMNode attribution_ = this.attribution_;
            return attribution_ == null ? DOMNode.DEFAULT_INSTANCE : attribution_;
        }

        public final DOMNode getCaption() {
            DOMNode caption_ = this.caption_;
            return caption_ == null ? DOMNode.DEFAULT_INSTANCE : caption_;
        }

        public final DotsPostRenderingCommon.Image getImage() {
            DotsPostRenderingCommon.Image image_ = this.image_;
            return image_ == null ? DotsPostRenderingCommon.Image.DEFAULT_INSTANCE : image_;
        }

        public final DOMElement getLink() {
            DOMElement link_ = this.link_;
            return link_ == null ? DOMElement.DEFAULT_INSTANCE : link_;
        }

        private ImageContent() {}

        public final boolean hasAttribution() {
            return (bitField0_ & 4) != 0;
        }

        public static ImageContent.Builder newBuilder() {
            return (ImageContent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "image_", "caption_", "attribution_", "link_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\t\0\u0002\t\u0001\u0003\t\u0002\u0005\t\u0004",
                                objects);
                    }
                case 3:
                    return new ImageContent();
                case 4:
                    return new ImageContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ImageContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ImageContent, ImageContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ImageContent.DEFAULT_INSTANCE);
            }

            public final ImageContent.Builder setImage(DotsPostRenderingCommon.Image image_) {
                copyOnWrite();
                ImageContent instance = (ImageContent) this.instance;
                if (image_ == null) {
                    throw new NullPointerException();
                }
                instance.image_ = image_;
                instance.bitField0_ |= 1;
                return this;
            }
        }
    }

    public static final class Iframe extends GeneratedMessageLite<Iframe, Iframe.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<Iframe> PARSER;
        public static final Iframe DEFAULT_INSTANCE = new Iframe();
        public int bitField0_;
        public int heightSource_;
        public int height_;
        public int width_;
        public String url_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Iframe.class, DEFAULT_INSTANCE);
        }

        private Iframe() {}

        public final String getUrl() {
            return url_;
        }

        public final int getWidth() {
            return width_;
        }

        public final int getHeight() {
            return height_;
        }

        public final HeightSource getHeightSource() {
            HeightSource source = HeightSource.forNumber(heightSource_);
            return source == null ? HeightSource.UNKNOWN : source;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "url_", "width_", "height_", "heightSource_",
                                HeightSource.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\b\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\f\u0003",
                                objects);
                    }
                case 3:
                    return new Iframe();
                case 4:
                    return new Iframe.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Iframe.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Iframe, Iframe.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(Iframe.DEFAULT_INSTANCE);
            }
        }

        public enum HeightSource implements Internal$EnumLite {
            UNKNOWN(0),
            ASPECT_RATIO(1),
            ABSOLUTE(2);

            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static HeightSource forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return ABSOLUTE;
                    }
                    return ASPECT_RATIO;
                }
                return UNKNOWN;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsPostRendering$Iframe$HeightSource$HeightSourceVerifier.INSTANCE;
            }

            HeightSource(int value) {
                this.value = value;
            }
        }
    }

    public static final class HorizontalRule extends GeneratedMessageLite<HorizontalRule, HorizontalRule.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<HorizontalRule> PARSER;
        public static final HorizontalRule DEFAULT_INSTANCE = new HorizontalRule();
        public int bitField0_;
        public String horizontalRuleStyleId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(HorizontalRule.class, DEFAULT_INSTANCE);
        }

        private HorizontalRule() {}

        public final boolean hasHorizontalRuleStyleId() {
            return (bitField0_ & 1) != 0;
        }

        public final String getHorizontalRuleStyleId() {
            return horizontalRuleStyleId_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "horizontalRuleStyleId_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0", objects);
                    }
                case 3:
                    return new HorizontalRule();
                case 4:
                    return new HorizontalRule.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (HorizontalRule.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<HorizontalRule, HorizontalRule.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(HorizontalRule.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class HtmlContent extends GeneratedMessageLite<HtmlContent, HtmlContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<HtmlContent> PARSER;
        public static final HtmlContent DEFAULT_INSTANCE = new HtmlContent();

        static {
            GeneratedMessageLite.registerDefaultInstance(HtmlContent.class, DEFAULT_INSTANCE);
        }

        private HtmlContent() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = new Object[0];
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", objects);
                    }
                case 3:
                    return new HtmlContent();
                case 4:
                    return new HtmlContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (HtmlContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<HtmlContent, HtmlContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(HtmlContent.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class TextContent extends GeneratedMessageLite<TextContent, TextContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<TextContent> PARSER;
        public static final TextContent DEFAULT_INSTANCE = new TextContent();
        public int bitField0_;
        public DOMNode text_;

        static {
            GeneratedMessageLite.registerDefaultInstance(TextContent.class, DEFAULT_INSTANCE);
        }

        public final DOMNode getText() {
            DOMNode text_ = this.text_;
            return text_ == null ? DOMNode.DEFAULT_INSTANCE : text_;
        }

        private TextContent() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "text_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0", objects);
                    }
                case 3:
                    return new TextContent();
                case 4:
                    return new TextContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (TextContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<TextContent, TextContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(TextContent.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class BodyContent extends GeneratedMessageLite<BodyContent, BodyContent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<BodyContent> PARSER;
        public static final BodyContent DEFAULT_INSTANCE = new BodyContent();
        public int bitField0_;
        public Object bodyContent_;
        public int bodyContentCase_ = 0;
        public String blockStyleId_ = "";
        public String id_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(BodyContent.class, DEFAULT_INSTANCE);
        }

        private BodyContent() {}

        public final String getBlockStyleId() {
            return blockStyleId_;
        }

        public final String getId() {
            return id_;
        }

        public final boolean hasTextContent() {
            return bodyContentCase_ == 4;
        }

        public final TextContent getTextContent() {
            if (bodyContentCase_ == 4) {
                return (TextContent) bodyContent_;
            }
            return TextContent.DEFAULT_INSTANCE;
        }

        public final boolean hasImageContent() {
            return bodyContentCase_ == 5;
        }

        public final ImageContent getImageContent() {
            if (bodyContentCase_ == 5) {
                return (ImageContent) bodyContent_;
            }
            return ImageContent.DEFAULT_INSTANCE;
        }

        public final boolean hasVideoContent() {
            return bodyContentCase_ == 6;
        }

        public final VideoContent getVideoContent() {
            if (bodyContentCase_ == 6) {
                return (VideoContent) bodyContent_;
            }
            return VideoContent.DEFAULT_INSTANCE;
        }

        public final boolean hasSlideShow() {
            return bodyContentCase_ == 7;
        }

        public final SlideShow getSlideShow() {
            if (bodyContentCase_ == 7) {
                return (SlideShow) bodyContent_;
            }
            return SlideShow.DEFAULT_INSTANCE;
        }

        public final boolean hasHorizontalRule() {
            return bodyContentCase_ == 8;
        }

        public final HorizontalRule getHorizontalRule() {
            if (bodyContentCase_ == 8) {
                return (HorizontalRule) bodyContent_;
            }
            return HorizontalRule.DEFAULT_INSTANCE;
        }

        public final boolean hasAudioContent() {
            return bodyContentCase_ == 9;
        }

        public final AudioContent getAudioContent() {
            if (bodyContentCase_ == 9) {
                return (AudioContent) bodyContent_;
            }
            return AudioContent.DEFAULT_INSTANCE;
        }

        public final boolean hasPullQuote() {
            return bodyContentCase_ == 10;
        }

        public final PullQuote getPullQuote() {
            if (bodyContentCase_ == 10) {
                return (PullQuote) bodyContent_;
            }
            return PullQuote.DEFAULT_INSTANCE;
        }

        public final boolean hasAdSlot() {
            return bodyContentCase_ == 15;
        }

        public final AdSlot getAdSlot() {
            if (bodyContentCase_ == 15) {
                return (AdSlot) bodyContent_;
            }
            return AdSlot.DEFAULT_INSTANCE;
        }

        public final boolean hasIframe() {
            return bodyContentCase_ == 16;
        }

        public final Iframe getIframe() {
            if (bodyContentCase_ == 16) {
                return (Iframe) bodyContent_;
            }
            return Iframe.DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bodyContent_", "bodyContentCase_", "bitField0_", "blockStyleId_", "id_",
                                TextContent.class, ImageContent.class, VideoContent.class, SlideShow.class,
                                HorizontalRule.class, AudioContent.class, PullQuote.class, List.class, BrandLogo.class,
                                HtmlContent.class, AdSlot.class, Iframe.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u000e\u0001\u0001\u0002\u0010\u000e\0\0\0\u0002\b\0\u0003\b\u0001\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\u000e<\0\u000f<\0\u0010<\0",
                                objects);
                    }
                case 3:
                    return new BodyContent();
                case 4:
                    return new BodyContent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (BodyContent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<BodyContent, BodyContent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(BodyContent.DEFAULT_INSTANCE);
            }

            public final BodyContent.Builder setBlockStyleId(String blockStyleId_) {
                copyOnWrite();
                BodyContent instance = (BodyContent) this.instance;
                if (blockStyleId_ == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.blockStyleId_ = blockStyleId_;
                return this;
            }
        }
    }

    public static final class AppFamilyInfo extends GeneratedMessageLite<AppFamilyInfo, AppFamilyInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AppFamilyInfo> PARSER;
        public static final AppFamilyInfo DEFAULT_INSTANCE = new AppFamilyInfo();
        public int bitField0_;
        public DotsShared.MeteredPolicy meteredPolicy_;
        private byte memoizedIsInitialized = 2;
        public String name_ = "";
        public int storeType_ = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(AppFamilyInfo.class, DEFAULT_INSTANCE);
        }

        private AppFamilyInfo() {}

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
                    return new AppFamilyInfo();
                case 4:
                    return new AppFamilyInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AppFamilyInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<AppFamilyInfo, AppFamilyInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(AppFamilyInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class EditionInfo extends GeneratedMessageLite<EditionInfo, EditionInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<EditionInfo> PARSER;
        public static final EditionInfo DEFAULT_INSTANCE = new EditionInfo();
        public int bitField0_;
        public String appId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(EditionInfo.class, DEFAULT_INSTANCE);
        }

        private EditionInfo() {}

        public final String getAppId() {
            return appId_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "appId_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\b\u0002", objects);
                    }
                case 3:
                    return new EditionInfo();
                case 4:
                    return new EditionInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (EditionInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<EditionInfo, EditionInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(EditionInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class ArticleNativeRenderingInfo
            extends GeneratedMessageLite<ArticleNativeRenderingInfo, ArticleNativeRenderingInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ArticleNativeRenderingInfo> PARSER;
        public static final ArticleNativeRenderingInfo DEFAULT_INSTANCE = new ArticleNativeRenderingInfo();
        public int bitField0_;
        public int minNativeRenderingVersion_;
        public int publisherEnabled_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ArticleNativeRenderingInfo.class, DEFAULT_INSTANCE);
        }

        public static Parser<ArticleNativeRenderingInfo> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                    null);
        }

        private ArticleNativeRenderingInfo() {}

        public final PublisherEnabled getPublisherEnabled() {
            PublisherEnabled enabled = PublisherEnabled.forNumber(publisherEnabled_);
            return enabled == null ? PublisherEnabled.UNSET : enabled;
        }

        public final boolean hasMinNativeRenderingVersion() {
            return (bitField0_ & 2) != 0;
        }

        public final int getMinNativeRenderingVersion() {
            return minNativeRenderingVersion_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "publisherEnabled_", PublisherEnabled.internalGetVerifier(),
                                "minNativeRenderingVersion_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\0\u0002\u0004\u0001", objects);
                    }
                case 3:
                    return new ArticleNativeRenderingInfo();
                case 4:
                    return new ArticleNativeRenderingInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ArticleNativeRenderingInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<ArticleNativeRenderingInfo, ArticleNativeRenderingInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ArticleNativeRenderingInfo.DEFAULT_INSTANCE);
            }
        }

        public enum PublisherEnabled implements Internal$EnumLite {
            UNSET(0),
            ENABLED(1),
            DISABLED(2);

            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static PublisherEnabled forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return DISABLED;
                    }
                    return ENABLED;
                }
                return UNSET;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled$PublisherEnabledVerifier.INSTANCE;
            }

            PublisherEnabled(int value) {
                this.value = value;
            }
        }
    }

    public static final class PostInfo extends GeneratedMessageLite<PostInfo, PostInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PostInfo> PARSER;
        public static final PostInfo DEFAULT_INSTANCE = new PostInfo();
        public int bitField0_;
        public String postId_ = "";
        public String originalUrl_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PostInfo.class, DEFAULT_INSTANCE);
        }

        private PostInfo() {}

        public final String getPostId() {
            return postId_;
        }

        public final String getOriginalUrl() {
            return originalUrl_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "postId_", "originalUrl_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0007\n\u0002\0\0\0\u0007\b\u0005\n\b\b", objects);
                    }
                case 3:
                    return new PostInfo();
                case 4:
                    return new PostInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PostInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<PostInfo, PostInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PostInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Info extends GeneratedMessageLite<Info, Info.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Info> PARSER;
        public static final Info DEFAULT_INSTANCE = new Info();
        public AppFamilyInfo appFamilyInfo_;
        public int bitField0_;
        public EditionInfo editionInfo_;
        public PostInfo postInfo_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(Info.class, DEFAULT_INSTANCE);
        }

        private Info() {}

        public final boolean hasPostInfo() {
            return (bitField0_ & 1) != 0;
        }

        public final PostInfo getPostInfo() {
            PostInfo postInfo_ = this.postInfo_;
            return postInfo_ == null ? PostInfo.DEFAULT_INSTANCE : postInfo_;
        }

        public final EditionInfo getEditionInfo() {
            EditionInfo editionInfo_ = this.editionInfo_;
            return editionInfo_ == null ? EditionInfo.DEFAULT_INSTANCE : editionInfo_;
        }

        public final AppFamilyInfo getAppFamilyInfo() {
            AppFamilyInfo appFamilyInfo_ = this.appFamilyInfo_;
            return appFamilyInfo_ == null ? AppFamilyInfo.DEFAULT_INSTANCE : appFamilyInfo_;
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
                    return new Info();
                case 4:
                    return new Info.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Info.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Info, Info.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(Info.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Article extends GeneratedMessageLite<Article, Article.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<Article> PARSER;
        public static final Internal$ListAdapter$Converter<Integer, ArticleFeature> allowedArticleFeatures_converter_ = new DotsPostRendering$Article$1();
        public static final Article DEFAULT_INSTANCE = new Article();
        public int bitField0_;
        public Info info_;
        public ArticleNativeRenderingInfo nativeRenderingInfo_;
        public boolean partial_;
        public DotsPostRenderingStyle.Style style_;
        private byte memoizedIsInitialized = 2;
        public Internal$ProtobufList<BodyContent> header_ = (Internal$ProtobufList<BodyContent>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$ProtobufList<BodyContent> body_ = (Internal$ProtobufList<BodyContent>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$IntList allowedArticleFeatures_ = IntArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(Article.class, DEFAULT_INSTANCE);
        }

        private Article() {}

        public static Parser<Article> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                    null);
        }

        public final Info getInfo() {
            Info info_ = this.info_;
            return info_ == null ? Info.DEFAULT_INSTANCE : info_;
        }

        public final DotsPostRenderingStyle.Style getStyle() {
            DotsPostRenderingStyle.Style style_ = this.style_;
            return style_ == null ? DotsPostRenderingStyle.Style.DEFAULT_INSTANCE : style_;
        }

        public final java.util.List<BodyContent> getHeaderList() {
            return header_;
        }

        public final int getHeaderCount() {
            return header_.size();
        }

        public final java.util.List<BodyContent> getBodyList() {
            return body_;
        }

        public final int getBodyCount() {
            return body_.size();
        }

        public final java.util.List<ArticleFeature> getAllowedArticleFeaturesList() {
            return new Internal$ListAdapter<>(allowedArticleFeatures_, allowedArticleFeatures_converter_);
        }

        public final boolean getPartial() {
            return partial_;
        }

        public final boolean hasNativeRenderingInfo() {
            return (bitField0_ & 0x10) != 0;
        }

        public final ArticleNativeRenderingInfo getNativeRenderingInfo() {
            ArticleNativeRenderingInfo nativeRenderingInfo_ = this.nativeRenderingInfo_;
            return nativeRenderingInfo_ == null ? ArticleNativeRenderingInfo.DEFAULT_INSTANCE : nativeRenderingInfo_;
        }

        public static Article.Builder newBuilder() {
            return (Article.Builder) DEFAULT_INSTANCE.createBuilder();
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
                        Object[] objects = {"bitField0_", "info_", "style_", "header_", BodyContent.class, "body_",
                                BodyContent.class, "allowedArticleFeatures_", ArticleFeature.internalGetVerifier(),
                                "partial_", "nativeRenderingInfo_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0007\0\u0001\u0002\n\u0007\0\u0003\u0001\u0002\u0409\u0001\u0003\t\u0002\u0004\u001b\u0005\u001b\b\u001e\t\u0007\u0003\n\t\u0004",
                                objects);
                    }
                case 3:
                    return new Article();
                case 4:
                    return new Article.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Article.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Article, Article.Builder>
                implements MessageLiteOrBuilder {
            public final Article.Builder clearAllowedArticleFeatures() {
                copyOnWrite();
                ((Article) instance).allowedArticleFeatures_ = IntArrayList.EMPTY_LIST;
                return this;
            }

            Builder() {
                super(Article.DEFAULT_INSTANCE);
            }

            public final Article.Builder addAllAllowedArticleFeatures(Iterable<? extends ArticleFeature> iterable) {
                copyOnWrite();
                Article instance = (Article) this.instance;
                if (!instance.allowedArticleFeatures_.isModifiable()) {
                    instance.allowedArticleFeatures_ = GeneratedMessageLite.mutableCopy(instance.allowedArticleFeatures_);
                }
                for (ArticleFeature feature : iterable) {
                    instance.allowedArticleFeatures_.addInt(feature.value);
                }
                return this;
            }

            public final Article.Builder setNativeRenderingInfo(ArticleNativeRenderingInfo nativeRenderingInfo_) {
                copyOnWrite();
                Article instance = (Article) this.instance;
                if (nativeRenderingInfo_ == null) {
                    throw new NullPointerException();
                }
                instance.nativeRenderingInfo_ = nativeRenderingInfo_;
                instance.bitField0_ |= 0x10;
                return this;
            }

            public final Article.Builder setStyle(DotsPostRenderingStyle.Style style_) {
                copyOnWrite();
                Article instance = (Article) this.instance;
                if (style_ == null) {
                    throw new NullPointerException();
                }
                instance.style_ = style_;
                instance.bitField0_ |= 4;
                return this;
            }

            public final DotsPostRenderingStyle.Style getStyle() {
                Article instance = (Article) this.instance;
                if (instance.style_ == null) {
                    return DotsPostRenderingStyle.Style.DEFAULT_INSTANCE;
                }
                return instance.style_;
            }

            public final java.util.List<ArticleFeature> getAllowedArticleFeaturesList() {
                Article instance = (Article) this.instance;
                return new Internal$ListAdapter<>(instance.allowedArticleFeatures_,
                        Article.allowedArticleFeatures_converter_);
            }
        }

        public enum ArticleFeature implements Internal$EnumLite {
            HEADER_OVERLAY_IMAGE(1),
            PEEKING_LOGO(2);

            public final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static ArticleFeature forNumber(int number) {
                if (number != 1) {
                    if (number != 2) {
                        return null;
                    }
                    return PEEKING_LOGO;
                }
                return HEADER_OVERLAY_IMAGE;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsPostRendering$Article$ArticleFeature$ArticleFeatureVerifier.INSTANCE;
            }

            ArticleFeature(int value) {
                this.value = value;
            }
        }
    }

    public static final class DOMAttribute extends GeneratedMessageLite<DOMAttribute, DOMAttribute.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<DOMAttribute> PARSER;
        public static final DOMAttribute DEFAULT_INSTANCE = new DOMAttribute();
        public int bitField0_;
        public String name_ = "";
        public String value_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DOMAttribute.class, DEFAULT_INSTANCE);
        }

        private DOMAttribute() {}

        public final String getName() {
            return name_;
        }

        public final String getValue() {
            return value_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "name_", "value_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\b\0\u0002\b\u0001", objects);
                    }
                case 3:
                    return new DOMAttribute();
                case 4:
                    return new DOMAttribute.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DOMAttribute.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<DOMAttribute, DOMAttribute.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(DOMAttribute.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class DOMElement extends GeneratedMessageLite<DOMElement, DOMElement.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<DOMElement> PARSER;
        public static final DOMElement DEFAULT_INSTANCE = new DOMElement();
        public int bitField0_;
        public String tag_ = "";
        public String spanStyleId_ = "";
        public Internal$ProtobufList<DOMAttribute> attributes_ = (Internal$ProtobufList<DOMAttribute>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$ProtobufList<DOMNode> child_ = (Internal$ProtobufList<DOMNode>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(DOMElement.class, DEFAULT_INSTANCE);
        }

        private DOMElement() {}

        public final String getTag() {
            return tag_;
        }

        public final String getSpanStyleId() {
            return spanStyleId_;
        }

        public final java.util.List<DOMAttribute> getAttributesList() {
            return attributes_;
        }

        public final int getChildCount() {
            return child_.size();
        }

        public final DOMNode getChild(int index) {
            return child_.get(index);
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "tag_", "spanStyleId_", "attributes_", DOMAttribute.class,
                                "child_", DOMNode.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\b\0\u0002\b\u0001\u0003\u001b\u0004\u001b",
                                objects);
                    }
                case 3:
                    return new DOMElement();
                case 4:
                    return new DOMElement.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DOMElement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<DOMElement, DOMElement.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(DOMElement.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class DOMNode extends GeneratedMessageLite<DOMNode, DOMNode.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<DOMNode> PARSER;
        public static final DOMNode DEFAULT_INSTANCE = new DOMNode();
        public int bitField0_;
        public DOMElement element_;
        public Object item_;
        public int itemCase_ = 0;
        public String text_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DOMNode.class, DEFAULT_INSTANCE);
        }

        private DOMNode() {}

        public final String getText() {
            return text_;
        }

        public final DOMElement getElement() {
            DOMElement element_ = this.element_;
            return element_ == null ? DOMElement.DEFAULT_INSTANCE : element_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"item_", "itemCase_", "bitField0_", "text_", "element_", ImageContent.class,
                                VideoContent.class, SlideShow.class, AudioContent.class, PullQuote.class,
                                HorizontalRule.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\b\u0001\u0001\u0001\b\b\0\0\0\u0001\b\0\u0002\t\u0001\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0",
                                objects);
                    }
                case 3:
                    return new DOMNode();
                case 4:
                    return new DOMNode.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DOMNode.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<DOMNode, DOMNode.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(DOMNode.DEFAULT_INSTANCE);
            }
        }
    }
}
