package com.google.wireless.android.play.playlog.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$AdFormat;
import com.google.apps.dots.proto.DotsConstants$ArticleAccessReason;
import com.google.apps.dots.proto.DotsConstants$ArticleRestrictionType;
import com.google.apps.dots.proto.DotsConstants$CardMediaType;
import com.google.apps.dots.proto.DotsConstants$ContentCardShapeType;
import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource;
import com.google.apps.dots.proto.DotsConstants$ContentEditionPickerInfoCardMode;
import com.google.apps.dots.proto.DotsConstants$DarkThemeSetting;
import com.google.apps.dots.proto.DotsConstants$DeviceResourceClass;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsConstants$GenomeDataSourceId;
import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;
import com.google.apps.dots.proto.DotsConstants$InstallType;
import com.google.apps.dots.proto.DotsConstants$OriginatingClient;
import com.google.apps.dots.proto.DotsConstants$PurchaseOptionType;
import com.google.apps.dots.proto.DotsConstants$ServerEnvironment;
import com.google.apps.dots.proto.DotsConstants$SignedInStatus;
import com.google.apps.dots.proto.DotsConstants$StatType;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsConstants$SyncNodeType;
import com.google.apps.dots.proto.DotsConstants$VideoPlaybackBehaviorType;
import com.google.common.logging.PlayCommon;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlayNewsstand {
    public static final class PlayNewsstandLogEvent
            extends GeneratedMessageLite<PlayNewsstandLogEvent, PlayNewsstandLogEvent.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<PlayNewsstandLogEvent> PARSER;
        public static final PlayNewsstandLogEvent DEFAULT_INSTANCE = new PlayNewsstandLogEvent();
        public Action action_;
        public Config config_;
        public Error error_;
        public PlayCommon.NetworkInfo networkStatus_;
        public Referrer referrer_;
        public SessionInfo sessionInfo_;
        public Stats stats_;
        public String deviceTag_ = "";
        public int serverEnvironment_;
        public Internal$ProtobufList<DataUsageStats> dataUsageStats_ = (Internal$ProtobufList<DataUsageStats>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(PlayNewsstandLogEvent.class, DEFAULT_INSTANCE);
        }

        private PlayNewsstandLogEvent() {}

        public static PlayNewsstandLogEvent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.checkMessageInitialized(
                    GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length,
                            ExtensionRegistryLite.getEmptyRegistry()));
        }

        public final Action getAction() {
            Action action = this.action_;
            return action == null ? Action.DEFAULT_INSTANCE : action;
        }

        public final SessionInfo getSessionInfo() {
            SessionInfo sessionInfo = this.sessionInfo_;
            return sessionInfo == null ? SessionInfo.DEFAULT_INSTANCE : sessionInfo;
        }

        public final boolean hasSessionInfo() {
            return (bitField0_ & 2) != 0;
        }

        public static PlayNewsstandLogEvent.Builder newBuilder() {
            return (PlayNewsstandLogEvent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PlayNewsstandLogEvent, PlayNewsstandLogEvent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PlayNewsstandLogEvent.DEFAULT_INSTANCE);
            }

            public final Builder clearDataUsageStats() {
                copyOnWrite();
                ((PlayNewsstandLogEvent) this.instance).dataUsageStats_ = (Internal$ProtobufList<DataUsageStats>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
                return this;
            }

            public final Builder addAllDataUsageStats(Iterable<? extends DataUsageStats> iterable) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (!playNewsstandLogEvent.dataUsageStats_.isModifiable()) {
                    playNewsstandLogEvent.dataUsageStats_ = GeneratedMessageLite.mutableCopy(playNewsstandLogEvent.dataUsageStats_);
                }
                List dataUsageStats = playNewsstandLogEvent.dataUsageStats_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) dataUsageStats;
                    int size = dataUsageStats.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Roll back the elements added so far before reporting the null one.
                            String message = new StringBuilder(37).append("Element at index ").append(list.size() - size)
                                    .append(" is null.").toString();
                            for (int index = list.size() - 1; index >= size; index--) {
                                list.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    dataUsageStats.addAll((Collection) iterable);
                } else {
                    if (dataUsageStats instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) dataUsageStats).ensureCapacity(dataUsageStats.size() + ((Collection) iterable).size());
                    }
                    int size = dataUsageStats.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Roll back the elements added so far before reporting the null one.
                            String message = new StringBuilder(37).append("Element at index ")
                                    .append(dataUsageStats.size() - size).append(" is null.").toString();
                            for (int index = dataUsageStats.size() - 1; index >= size; index--) {
                                dataUsageStats.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        dataUsageStats.add(element);
                    }
                }
                return this;
            }

            public final Builder setServerEnvironment(DotsConstants$ServerEnvironment environment) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (environment != null) {
                    playNewsstandLogEvent.bitField0_ |= 8;
                    playNewsstandLogEvent.serverEnvironment_ = environment.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Action getAction() {
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (playNewsstandLogEvent.action_ == null) {
                    return Action.DEFAULT_INSTANCE;
                }
                return playNewsstandLogEvent.action_;
            }

            public final Builder setAction(Action.Builder builder) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                playNewsstandLogEvent.action_ = (Action) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                playNewsstandLogEvent.bitField0_ |= 1;
                return this;
            }

            public final boolean hasAction() {
                return (((PlayNewsstandLogEvent) this.instance).bitField0_ & 1) != 0;
            }

            public final SessionInfo getSessionInfo() {
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (playNewsstandLogEvent.sessionInfo_ == null) {
                    return SessionInfo.DEFAULT_INSTANCE;
                }
                return playNewsstandLogEvent.sessionInfo_;
            }

            public final Builder setSessionInfo(SessionInfo sessionInfo) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (sessionInfo != null) {
                    playNewsstandLogEvent.sessionInfo_ = sessionInfo;
                    playNewsstandLogEvent.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public final boolean hasSessionInfo() {
                return (((PlayNewsstandLogEvent) this.instance).bitField0_ & 2) != 0;
            }

            public final Config getConfig() {
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (playNewsstandLogEvent.config_ == null) {
                    return Config.DEFAULT_INSTANCE;
                }
                return playNewsstandLogEvent.config_;
            }

            public final Builder setConfig(Config.Builder builder) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                playNewsstandLogEvent.config_ = (Config) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                playNewsstandLogEvent.bitField0_ |= 64;
                return this;
            }

            public final Builder setConfig(Config config) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (config != null) {
                    playNewsstandLogEvent.config_ = config;
                    playNewsstandLogEvent.bitField0_ |= 64;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setDeviceTag(String deviceTag) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (deviceTag != null) {
                    playNewsstandLogEvent.bitField0_ |= 256;
                    playNewsstandLogEvent.deviceTag_ = deviceTag;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setError(Error error) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (error != null) {
                    playNewsstandLogEvent.error_ = error;
                    playNewsstandLogEvent.bitField0_ |= 32;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setNetworkStatus(PlayCommon.NetworkInfo networkInfo) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (networkInfo != null) {
                    playNewsstandLogEvent.networkStatus_ = networkInfo;
                    playNewsstandLogEvent.bitField0_ |= 16;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setReferrer(Referrer referrer) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                if (referrer != null) {
                    playNewsstandLogEvent.referrer_ = referrer;
                    playNewsstandLogEvent.bitField0_ |= 4;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setStats(Stats.Builder builder) {
                copyOnWrite();
                PlayNewsstandLogEvent playNewsstandLogEvent = (PlayNewsstandLogEvent) this.instance;
                playNewsstandLogEvent.stats_ = (Stats) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                playNewsstandLogEvent.bitField0_ |= 128;
                return this;
            }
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
                    Object[] objects = {"bitField0_", "action_", "sessionInfo_", "referrer_", "serverEnvironment_", DotsConstants$ServerEnvironment.internalGetVerifier(), "networkStatus_", "error_", "config_", "stats_", "deviceTag_", "dataUsageStats_", DataUsageStats.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\t\u0000\u0002\t\u0001\u0003\t\u0002\u0004\f\u0003\u0005\t\u0004\u0006\t\u0005\u0007\t\u0006\b\t\u0007\t\b\b\n\u001b", objects);
                case 3:
                    return new PlayNewsstandLogEvent();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PlayNewsstandLogEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayNewsstandLogEvent.class) {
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
    }

    public static final class DataUsageStats extends GeneratedMessageLite<DataUsageStats, DataUsageStats.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<DataUsageStats> PARSER;
        public static final DataUsageStats DEFAULT_INSTANCE = new DataUsageStats();
        public int mobileBackgroundDataUsedKb_;
        public int mobileForegroundDataUsedKb_;
        public int wifiBackgroundDataUsedKb_;
        public int wifiForegroundDataUsedKb_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DataUsageStats.class, DEFAULT_INSTANCE);
        }

        private DataUsageStats() {}

        public static DataUsageStats.Builder newBuilder() {
            return (DataUsageStats.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<DataUsageStats, DataUsageStats.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(DataUsageStats.DEFAULT_INSTANCE);
            }

            public final Builder setMobileBackgroundDataUsedKb(int value) {
                copyOnWrite();
                DataUsageStats dataUsageStats = (DataUsageStats) this.instance;
                dataUsageStats.bitField0_ |= 1;
                dataUsageStats.mobileBackgroundDataUsedKb_ = value;
                return this;
            }

            public final Builder setMobileForegroundDataUsedKb(int value) {
                copyOnWrite();
                DataUsageStats dataUsageStats = (DataUsageStats) this.instance;
                dataUsageStats.bitField0_ |= 2;
                dataUsageStats.mobileForegroundDataUsedKb_ = value;
                return this;
            }

            public final Builder setWifiBackgroundDataUsedKb(int value) {
                copyOnWrite();
                DataUsageStats dataUsageStats = (DataUsageStats) this.instance;
                dataUsageStats.bitField0_ |= 4;
                dataUsageStats.wifiBackgroundDataUsedKb_ = value;
                return this;
            }

            public final Builder setWifiForegroundDataUsedKb(int value) {
                copyOnWrite();
                DataUsageStats dataUsageStats = (DataUsageStats) this.instance;
                dataUsageStats.bitField0_ |= 8;
                dataUsageStats.wifiForegroundDataUsedKb_ = value;
                return this;
            }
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
                    Object[] objects = {"bitField0_", "mobileBackgroundDataUsedKb_", "mobileForegroundDataUsedKb_", "wifiBackgroundDataUsedKb_", "wifiForegroundDataUsedKb_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0004\u0001\u0003\u0004\u0002\u0004\u0004\u0003", objects);
                case 3:
                    return new DataUsageStats();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DataUsageStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataUsageStats.class) {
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
    }

    public static final class Stats extends GeneratedMessageLite<Stats, Stats.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<Stats> PARSER;
        public static final Stats DEFAULT_INSTANCE = new Stats();
        public Internal$ProtobufList<Stat> stat_ = (Internal$ProtobufList<Stat>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(Stats.class, DEFAULT_INSTANCE);
        }

        private Stats() {}

        public static final class Stat
                extends GeneratedMessageLite<Stat, Stat.Builder>
                implements MessageLiteOrBuilder {
            public int bitField0_;
            private static volatile Parser<Stat> PARSER;
            public static final Stat DEFAULT_INSTANCE = new Stat();
            public int statType_;
            public long value_;

            static {
                GeneratedMessageLite.registerDefaultInstance(Stat.class, DEFAULT_INSTANCE);
            }

            private Stat() {}

            public static Stat.Builder newBuilder() {
                return (Stat.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<Stat, Stat.Builder>
                    implements MessageLiteOrBuilder {

                public final Builder setStatType(DotsConstants$StatType statType) {
                    copyOnWrite();
                    Stat stat = (Stat) this.instance;
                    if (statType != null) {
                        stat.bitField0_ |= 1;
                        stat.statType_ = statType.value;
                        return this;
                    }
                    throw new NullPointerException();
                }

                Builder() {
                    super(Stat.DEFAULT_INSTANCE);
                }

                public final Builder setValue(long value) {
                    copyOnWrite();
                    Stat stat = (Stat) this.instance;
                    stat.bitField0_ |= 2;
                    stat.value_ = value;
                    return this;
                }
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
                        Object[] objects = {"bitField0_", "statType_", DotsConstants$StatType.internalGetVerifier(), "value_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\u0002\u0001", objects);
                    case 3:
                        return new Stat();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<Stat> parser = PARSER;
                        if (parser == null) {
                            synchronized (Stat.class) {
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
        }

        public static Stats.Builder newBuilder() {
            return (Stats.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<Stats, Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final Builder addStat(Stat stat) {
                copyOnWrite();
                Stats stats = (Stats) this.instance;
                if (stat != null) {
                    if (!stats.stat_.isModifiable()) {
                        stats.stat_ = GeneratedMessageLite.mutableCopy(stats.stat_);
                    }
                    stats.stat_.add(stat);
                    return this;
                }
                throw new NullPointerException();
            }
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
                    Object[] objects = {"stat_", Stat.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case 3:
                    return new Stats();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Stats> parser = PARSER;
                    if (parser == null) {
                        synchronized (Stats.class) {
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
    }

    public static final class Config extends GeneratedMessageLite<Config, Config.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        public int curationsPinned_;
        public boolean darkMode_;
        public int darkThemeSetting_;
        public int deviceResourceClass_;
        public int installType_;
        public int magazinesPinned_;
        public boolean miniMode_;
        public int newsPinned_;
        public boolean readNowPinned_;
        public int signedInStatus_;
        public int topicsPinned_;
        public boolean widgetInstalled_;
        public boolean wifiOnlyDownload_;
        private static volatile Parser<Config> PARSER;
        public static final Config DEFAULT_INSTANCE = new Config();

        private Config() {}

        public static final class Builder
                extends GeneratedMessageLite.Builder<Config, Builder>
                implements MessageLiteOrBuilder {
            public final Builder setDeviceResourceClass(DotsConstants$DeviceResourceClass deviceResourceClass) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (deviceResourceClass != null) {
                    config.bitField0_ |= 256;
                    config.deviceResourceClass_ = deviceResourceClass.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(Config.DEFAULT_INSTANCE);
            }

            public final Builder setCurationsPinned(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 128;
                config.curationsPinned_ = value;
                return this;
            }

            public final int getNewsPinned() {
                return ((Config) this.instance).newsPinned_;
            }

            public final Builder setNewsPinned(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 16;
                config.newsPinned_ = value;
                return this;
            }

            public final int getMagazinesPinned() {
                return ((Config) this.instance).magazinesPinned_;
            }

            public final Builder setMagazinesPinned(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 32;
                config.magazinesPinned_ = value;
                return this;
            }

            public final int getTopicsPinned() {
                return ((Config) this.instance).topicsPinned_;
            }

            public final Builder setTopicsPinned(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 64;
                config.topicsPinned_ = value;
                return this;
            }

            public final int getCurationsPinned() {
                return ((Config) this.instance).curationsPinned_;
            }

            public final Builder setDarkMode(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 512;
                config.darkMode_ = value;
                return this;
            }

            public final Builder setMiniMode(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 2;
                config.miniMode_ = value;
                return this;
            }

            public final Builder setReadNowPinned(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 8;
                config.readNowPinned_ = value;
                return this;
            }

            public final Builder setWidgetInstalled(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 4;
                config.widgetInstalled_ = value;
                return this;
            }

            public final Builder setWifiOnlyDownload(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 1;
                config.wifiOnlyDownload_ = value;
                return this;
            }

            public final Builder setDarkThemeSetting(DotsConstants$DarkThemeSetting darkThemeSetting) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (darkThemeSetting != null) {
                    config.bitField0_ |= 2048;
                    config.darkThemeSetting_ = darkThemeSetting.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setInstallType(DotsConstants$InstallType installType) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (installType != null) {
                    config.bitField0_ |= 4096;
                    config.installType_ = installType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setSignedInStatus(DotsConstants$SignedInStatus signedInStatus) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (signedInStatus != null) {
                    config.bitField0_ |= 8192;
                    config.signedInStatus_ = signedInStatus.value;
                    return this;
                }
                throw new NullPointerException();
            }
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
                    Object[] objects = {"bitField0_", "wifiOnlyDownload_", "miniMode_", "widgetInstalled_", "readNowPinned_", "newsPinned_", "magazinesPinned_", "topicsPinned_", "curationsPinned_", "deviceResourceClass_", DotsConstants$DeviceResourceClass.internalGetVerifier(), "darkMode_", "darkThemeSetting_", DotsConstants$DarkThemeSetting.internalGetVerifier(), "installType_", DotsConstants$InstallType.internalGetVerifier(), "signedInStatus_", DotsConstants$SignedInStatus.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\u000e\r\u0000\u0000\u0000\u0001\u0007\u0000\u0002\u0007\u0001\u0003\u0007\u0002\u0004\u0007\u0003\u0005\u0004\u0004\u0006\u0004\u0005\u0007\u0004\u0006\b\u0004\u0007\t\f\b\n\u0007\t\f\f\u000b\r\f\f\u000e\f\r", objects);
                case 3:
                    return new Config();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Config> parser = PARSER;
                    if (parser == null) {
                        synchronized (Config.class) {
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Error extends GeneratedMessageLite<Error, Error.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<Error> PARSER;
        public static final Error DEFAULT_INSTANCE = new Error();
        public int bitField0_;
        public int detail_;
        public String exceptionCauseLocation_ = "";
        public String exceptionClassname_ = "";
        public String exceptionLocation_ = "";
        public int type_;

        private Error() {}

        public final DotsConstants$ErrorType getType() {
            DotsConstants$ErrorType type = DotsConstants$ErrorType.forNumber(this.type_);
            return type == null ? DotsConstants$ErrorType.UNKNOWN_ERROR_TYPE : type;
        }

        public final int getDetail() {
            return this.detail_;
        }

        public final String getExceptionLocation() {
            return this.exceptionLocation_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "type_", DotsConstants$ErrorType.internalGetVerifier(), "detail_", "exceptionClassname_", "exceptionLocation_", "exceptionCauseLocation_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001\u0004\b\u0003\u0005\b\u0004\u0007\b\u0006", objects);
                case 3:
                    return new Error();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Error, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setType(DotsConstants$ErrorType errorType) {
                copyOnWrite();
                Error error = (Error) this.instance;
                if (errorType != null) {
                    error.bitField0_ |= 1;
                    error.type_ = errorType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(Error.DEFAULT_INSTANCE);
            }

            public final Builder setDetail(int value) {
                copyOnWrite();
                Error error = (Error) this.instance;
                error.bitField0_ |= 2;
                error.detail_ = value;
                return this;
            }

            public final Builder setExceptionCauseLocation(String exceptionCauseLocation) {
                copyOnWrite();
                Error error = (Error) this.instance;
                if (exceptionCauseLocation != null) {
                    error.bitField0_ |= 64;
                    error.exceptionCauseLocation_ = exceptionCauseLocation;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setExceptionClassname(String exceptionClassname) {
                copyOnWrite();
                Error error = (Error) this.instance;
                if (exceptionClassname != null) {
                    error.bitField0_ |= 8;
                    error.exceptionClassname_ = exceptionClassname;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setExceptionLocation(String exceptionLocation) {
                copyOnWrite();
                Error error = (Error) this.instance;
                if (exceptionLocation != null) {
                    error.bitField0_ |= 16;
                    error.exceptionLocation_ = exceptionLocation;
                    return this;
                }
                throw new NullPointerException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Error.class, DEFAULT_INSTANCE);
        }
    }

    public static final class SessionInfo extends GeneratedMessageLite<SessionInfo, SessionInfo.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<SessionInfo> PARSER;
        public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
        public String sessionId_ = "";
        public int eventNumber_;
        public long sessionTimeMillis_;

        private SessionInfo() {}

        public final boolean hasEventNumber() {
            return (this.bitField0_ & 4) != 0;
        }

        public final int getEventNumber() {
            return this.eventNumber_;
        }

        public static SessionInfo.Builder newBuilder() {
            return (SessionInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<SessionInfo, SessionInfo.Builder>
                implements MessageLiteOrBuilder {

            public final Builder setSessionId(String sessionId) {
                copyOnWrite();
                SessionInfo sessionInfo = (SessionInfo) this.instance;
                if (sessionId != null) {
                    sessionInfo.bitField0_ |= 1;
                    sessionInfo.sessionId_ = sessionId;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(SessionInfo.DEFAULT_INSTANCE);
            }

            public final Builder setEventNumber(int value) {
                copyOnWrite();
                SessionInfo sessionInfo = (SessionInfo) this.instance;
                sessionInfo.bitField0_ |= 4;
                sessionInfo.eventNumber_ = value;
                return this;
            }

            public final Builder setSessionTimeMillis(long value) {
                copyOnWrite();
                SessionInfo sessionInfo = (SessionInfo) this.instance;
                sessionInfo.bitField0_ |= 2;
                sessionInfo.sessionTimeMillis_ = value;
                return this;
            }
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
                    Object[] objects = {"bitField0_", "sessionId_", "sessionTimeMillis_", "eventNumber_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\u0002\u0001\u0003\u0004\u0002", objects);
                case 3:
                    return new SessionInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SessionInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionInfo.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Referrer extends GeneratedMessageLite<Referrer, Referrer.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<Referrer> PARSER;
        public static final Referrer DEFAULT_INSTANCE = new Referrer();
        public Action action_;
        public int bitField0_;
        public SessionInfo sessionInfo_;

        private Referrer() {}

        public final boolean hasAction() {
            return (this.bitField0_ & 1) != 0;
        }

        public final boolean hasSessionInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Referrer, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setAction(Action action) {
                copyOnWrite();
                Referrer referrer = (Referrer) this.instance;
                if (action != null) {
                    referrer.action_ = action;
                    referrer.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(Referrer.DEFAULT_INSTANCE);
            }

            public final Builder setSessionInfo(SessionInfo sessionInfo) {
                copyOnWrite();
                Referrer referrer = (Referrer) this.instance;
                if (sessionInfo != null) {
                    referrer.sessionInfo_ = sessionInfo;
                    referrer.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }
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
                    Object[] objects = {"bitField0_", "action_", "sessionInfo_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001", objects);
                case 3:
                    return new Referrer();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Referrer> parser = PARSER;
                    if (parser == null) {
                        synchronized (Referrer.class) {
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

        public static Referrer parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry));
        }

        public static Referrer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Referrer.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Action extends GeneratedMessageLite<Action, Action.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<Action> PARSER;
        public static final Action DEFAULT_INSTANCE = new Action();
        public Internal$ProtobufList<Element> target_ = (Internal$ProtobufList<Element>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public String translateLanguage_ = "";
        public int pageNumber_;
        public int eventType_;
        public Internal$ProtobufList<String> secondaryContentEditions_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(Action.class, DEFAULT_INSTANCE);
        }

        private Action() {
        }

        public static Parser<Action> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null);
        }

        public static Action parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry));
        }

        public final DotsConstants$EventType getEventType() {
            DotsConstants$EventType type = DotsConstants$EventType.forNumber(this.eventType_);
            return type == null ? DotsConstants$EventType.UNKNOWN_EVENT : type;
        }

        public final List<Element> getTargetList() {
            return this.target_;
        }

        public final int getTargetCount() {
            return this.target_.size();
        }

        public final Element getTarget(int index) {
            return this.target_.get(index);
        }

        final void ensureTargetIsMutable() {
            if (!this.target_.isModifiable()) {
                this.target_ = GeneratedMessageLite.mutableCopy(this.target_);
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "eventType_", DotsConstants$EventType.internalGetVerifier(), "target_", Element.class, "translateLanguage_", "pageNumber_", "secondaryContentEditions_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0002\u0000\u0001\f\u0000\u0002\u001b\u0004\b\u0002\u0005\u0004\u0003\u0006\u001a", objects);
                case 3:
                    return new Action();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Action> parser = PARSER;
                    if (parser == null) {
                        synchronized (Action.class) {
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<Action, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setEventType(DotsConstants$EventType eventType) {
                copyOnWrite();
                Action action = (Action) this.instance;
                if (eventType != null) {
                    action.bitField0_ |= 1;
                    action.eventType_ = eventType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(Action.DEFAULT_INSTANCE);
            }

            public final Builder addTarget(Element element) {
                copyOnWrite();
                Action action = (Action) this.instance;
                if (element != null) {
                    action.ensureTargetIsMutable();
                    action.target_.add(element);
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder addAllTarget(Iterable<? extends Element> iterable) {
                copyOnWrite();
                Action action = (Action) this.instance;
                action.ensureTargetIsMutable();
                List target = action.target_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) target;
                    int size = target.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Roll back the elements added so far before reporting the null one.
                            String message = new StringBuilder(37).append("Element at index ").append(list.size() - size)
                                    .append(" is null.").toString();
                            for (int index = list.size() - 1; index >= size; index--) {
                                list.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    target.addAll((Collection) iterable);
                } else {
                    if (target instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) target).ensureCapacity(target.size() + ((Collection) iterable).size());
                    }
                    int size = target.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Roll back the elements added so far before reporting the null one.
                            String message = new StringBuilder(37).append("Element at index ").append(target.size() - size)
                                    .append(" is null.").toString();
                            for (int index = target.size() - 1; index >= size; index--) {
                                target.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        target.add(element);
                    }
                }
                return this;
            }

            public final Builder setPageNumber(int value) {
                copyOnWrite();
                Action action = (Action) this.instance;
                action.bitField0_ |= 8;
                action.pageNumber_ = value;
                return this;
            }

            public final Builder setTarget(int index,
                    Element.Builder builder) {
                copyOnWrite();
                Action action = (Action) this.instance;
                action.ensureTargetIsMutable();
                action.target_.set(index, (Element) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final Builder setTarget(int index,
                    Element element) {
                copyOnWrite();
                Action action = (Action) this.instance;
                if (element != null) {
                    action.ensureTargetIsMutable();
                    action.target_.set(index, element);
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setTranslateLanguage(String translateLanguage) {
                copyOnWrite();
                Action action = (Action) this.instance;
                if (translateLanguage != null) {
                    action.bitField0_ |= 4;
                    action.translateLanguage_ = translateLanguage;
                    return this;
                }
                throw new NullPointerException();
            }

            public final int getTargetCount() {
                return ((Action) this.instance).target_.size();
            }

            public final Element getTarget(int index) {
                return ((Action) this.instance).target_.get(index);
            }

            public final Builder addAllSecondaryContentEditions(Iterable<String> iterable) {
                copyOnWrite();
                Action action = (Action) this.instance;
                if (!action.secondaryContentEditions_.isModifiable()) {
                    action.secondaryContentEditions_ = GeneratedMessageLite.mutableCopy(action.secondaryContentEditions_);
                }
                List secondaryContentEditions = action.secondaryContentEditions_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) secondaryContentEditions;
                    int size = secondaryContentEditions.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Roll back the elements added so far before reporting the null one.
                            String message = new StringBuilder(37).append("Element at index ").append(list.size() - size)
                                    .append(" is null.").toString();
                            for (int index = list.size() - 1; index >= size; index--) {
                                list.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    secondaryContentEditions.addAll((Collection) iterable);
                } else {
                    if (secondaryContentEditions instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) secondaryContentEditions)
                                .ensureCapacity(secondaryContentEditions.size() + ((Collection) iterable).size());
                    }
                    int size = secondaryContentEditions.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Roll back the elements added so far before reporting the null one.
                            String message = new StringBuilder(37).append("Element at index ")
                                    .append(secondaryContentEditions.size() - size).append(" is null.").toString();
                            for (int index = secondaryContentEditions.size() - 1; index >= size; index--) {
                                secondaryContentEditions.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        secondaryContentEditions.add(element);
                    }
                }
                return this;
            }
        }
    }

    public static final class Element extends GeneratedMessageLite<Element, Element.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<Element> PARSER;
        public static final Element DEFAULT_INSTANCE = new Element();
        public int elementType_;
        public int positionWithinParent_;
        public int syncNodeType_;
        public ContentId contentId_;
        public ClientAnalytics clientAnalytics_;
        public SourceAnalytics sourceAnalytics_;
        public AdInfo adInfo_;
        public int parentIndex_ = 1;
        public int syncNodeIndex_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Element.class, DEFAULT_INSTANCE);
        }

        public static Element parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry));
        }

        public final ContentId getContentId() {
            ContentId contentId = this.contentId_;
            return contentId == null ? ContentId.DEFAULT_INSTANCE : contentId;
        }

        public final ClientAnalytics getClientAnalytics() {
            ClientAnalytics clientAnalytics = this.clientAnalytics_;
            return clientAnalytics == null ? ClientAnalytics.DEFAULT_INSTANCE : clientAnalytics;
        }

        private Element() {
        }

        public final int getParentIndex() {
            return this.parentIndex_;
        }

        public final int getSyncNodeIndex() {
            return this.syncNodeIndex_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "elementType_", DotsConstants$ElementType.internalGetVerifier(), "syncNodeType_", DotsConstants$SyncNodeType.internalGetVerifier(), "contentId_", "positionWithinParent_", "clientAnalytics_", "sourceAnalytics_", "adInfo_", "parentIndex_", "syncNodeIndex_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\f\u0000\u0002\f\u0001\u0003\t\u0002\u0004\u0004\u0003\u0005\t\u0004\u0006\t\u0005\u0007\t\u0006\b\u0004\u0007\t\u0004\b", objects);
                case 3:
                    return new Element();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Element> parser = PARSER;
                    if (parser == null) {
                        synchronized (Element.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Element, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setElementType(DotsConstants$ElementType elementType) {
                copyOnWrite();
                Element element = (Element) this.instance;
                if (elementType != null) {
                    element.bitField0_ |= 1;
                    element.elementType_ = elementType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(Element.DEFAULT_INSTANCE);
            }

            public final ContentId getContentId() {
                Element element = (Element) this.instance;
                if (element.contentId_ == null) {
                    return ContentId.DEFAULT_INSTANCE;
                }
                return element.contentId_;
            }

            public final Builder setContentId(ContentId contentId) {
                copyOnWrite();
                Element element = (Element) this.instance;
                if (contentId != null) {
                    element.contentId_ = contentId;
                    element.bitField0_ |= 4;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setSyncNodeType(DotsConstants$SyncNodeType syncNodeType) {
                copyOnWrite();
                Element element = (Element) this.instance;
                if (syncNodeType != null) {
                    element.bitField0_ |= 2;
                    element.syncNodeType_ = syncNodeType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder clearContentId() {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.contentId_ = null;
                element.bitField0_ &= -5;
                return this;
            }

            public final ClientAnalytics getClientAnalytics() {
                Element element = (Element) this.instance;
                if (element.clientAnalytics_ == null) {
                    return ClientAnalytics.DEFAULT_INSTANCE;
                }
                return element.clientAnalytics_;
            }

            public final Builder setClientAnalytics(ClientAnalytics clientAnalytics) {
                copyOnWrite();
                Element element = (Element) this.instance;
                if (clientAnalytics != null) {
                    element.clientAnalytics_ = clientAnalytics;
                    element.bitField0_ |= 16;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setAdInfo(AdInfo adInfo) {
                copyOnWrite();
                Element element = (Element) this.instance;
                if (adInfo != null) {
                    element.adInfo_ = adInfo;
                    element.bitField0_ |= 64;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setClientAnalytics(ClientAnalytics.Builder builder) {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.clientAnalytics_ = (ClientAnalytics) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                element.bitField0_ |= 16;
                return this;
            }

            public final Builder setContentId(ContentId.Builder builder) {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.contentId_ = (ContentId) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                element.bitField0_ |= 4;
                return this;
            }

            public final Builder clearParentIndex() {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.bitField0_ &= -129;
                element.parentIndex_ = 1;
                return this;
            }

            public final Builder setParentIndex(int value) {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.bitField0_ |= 128;
                element.parentIndex_ = value;
                return this;
            }

            public final boolean hasParentIndex() {
                return (((Element) this.instance).bitField0_ & 128) != 0;
            }

            public final boolean hasClientAnalytics() {
                return (((Element) this.instance).bitField0_ & 16) != 0;
            }

            public final Builder setPositionWithinParent(int value) {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.bitField0_ |= 8;
                element.positionWithinParent_ = value;
                return this;
            }

            public final boolean hasContentId() {
                return (((Element) this.instance).bitField0_ & 4) != 0;
            }

            public final Builder clearSyncNodeIndex() {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.bitField0_ &= -257;
                element.syncNodeIndex_ = 0;
                return this;
            }

            public final Builder setSyncNodeIndex(int value) {
                copyOnWrite();
                Element element = (Element) this.instance;
                element.bitField0_ |= 256;
                element.syncNodeIndex_ = value;
                return this;
            }

            public final int getParentIndex() {
                return ((Element) this.instance).parentIndex_;
            }

            public final int getSyncNodeIndex() {
                return ((Element) this.instance).syncNodeIndex_;
            }

            public final Builder setSourceAnalytics(SourceAnalytics sourceAnalytics) {
                copyOnWrite();
                Element element = (Element) this.instance;
                if (sourceAnalytics != null) {
                    element.sourceAnalytics_ = sourceAnalytics;
                    element.bitField0_ |= 32;
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public static final class AdInfo extends GeneratedMessageLite<AdInfo, AdInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AdInfo> PARSER;
        public static final AdInfo DEFAULT_INSTANCE = new AdInfo();
        public int adFormat_;
        public int bitField0_;
        public int height_;
        public int width_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AdInfo.class, DEFAULT_INSTANCE);
        }

        private AdInfo() {
        }

        public final int getWidth() {
            return this.width_;
        }

        public final int getHeight() {
            return this.height_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "adFormat_", DotsConstants$AdFormat.internalGetVerifier(), "width_", "height_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001\u0003\u0004\u0002", objects);
                case 3:
                    return new AdInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AdInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AdInfo.class) {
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<AdInfo, AdInfo.Builder>
                implements MessageLiteOrBuilder {

            public final Builder setAdFormat(DotsConstants$AdFormat adFormat) {
                copyOnWrite();
                AdInfo adInfo = (AdInfo) this.instance;
                if (adFormat != null) {
                    adInfo.bitField0_ |= 1;
                    adInfo.adFormat_ = adFormat.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(AdInfo.DEFAULT_INSTANCE);
            }

            public final Builder setHeight(int value) {
                copyOnWrite();
                AdInfo adInfo = (AdInfo) this.instance;
                adInfo.bitField0_ |= 4;
                adInfo.height_ = value;
                return this;
            }

            public final Builder setWidth(int value) {
                copyOnWrite();
                AdInfo adInfo = (AdInfo) this.instance;
                adInfo.bitField0_ |= 2;
                adInfo.width_ = value;
                return this;
            }
        }
    }

    public static final class ClientAnalytics extends GeneratedMessageLite<ClientAnalytics, ClientAnalytics.Builder>
            implements MessageLiteOrBuilder {
        public int actionType_;
        public int bitField0_;
        private static volatile Parser<ClientAnalytics> PARSER;
        public static final ClientAnalytics DEFAULT_INSTANCE = new ClientAnalytics();
        public int articleVisualTreatmentType_;
        public int contentCardMediaType_;
        public int contentCardShapeType_;
        public ContentEditionChangedInfo contentEditionChangedInfo_;
        public int contentScrolledPercentage_;
        public int downloadedDataSizeKb_;
        public long interactionDurationMillis_;
        public int playedMediaCount_;
        public float preferenceValue_;
        public int shareInitialNetwork_;
        public int shareOriginatingClient_;
        public long totalMediaLength_;
        public int videoBehaviorType_;
        public ArticleMonetizationInfo articleMonetizationInfo_;
        public String inputText_ = "";
        public PurchaseOptionInfo purchaseOptionInfo_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ClientAnalytics.class, DEFAULT_INSTANCE);
        }

        private ClientAnalytics() {
        }

        public final boolean hasArticleMonetizationInfo() {
            return (this.bitField0_ & 16) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "articleMonetizationInfo_", "purchaseOptionInfo_", "videoBehaviorType_", DotsConstants$VideoPlaybackBehaviorType.internalGetVerifier(), "articleVisualTreatmentType_", "interactionDurationMillis_", "contentScrolledPercentage_", "contentCardShapeType_", DotsConstants$ContentCardShapeType.internalGetVerifier(), "contentCardMediaType_", DotsConstants$CardMediaType.internalGetVerifier(), "actionType_", DotsConstants$ActionType.internalGetVerifier(), "preferenceValue_", "shareInitialNetwork_", DotsConstants$InitialShareNetwork.internalGetVerifier(), "shareOriginatingClient_", DotsConstants$OriginatingClient.internalGetVerifier(), "inputText_", "playedMediaCount_", "downloadedDataSizeKb_", "totalMediaLength_", "contentEditionChangedInfo_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\u0000\u0001\u0005\u001a\u0011\u0000\u0000\u0000\u0005\t\u0004\u0006\t\u0005\u0007\f\u0006\b\u000b\u0007\n\u0003\t\u000b\u000b\n\f\f\u000b\r\f\f\u0010\f\u000e\u0011\u0001\u000f\u0012\f\u0010\u0013\f\u0011\u0014\b\u0012\u0015\u0004\u0013\u0016\u000b\u0014\u0017\u0003\u0015\u001a\t\u0018", objects);
                case 3:
                    return new ClientAnalytics();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ClientAnalytics> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientAnalytics.class) {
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<ClientAnalytics, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setActionType(DotsConstants$ActionType actionType) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (actionType != null) {
                    clientAnalytics.bitField0_ |= 16384;
                    clientAnalytics.actionType_ = actionType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setVideoBehaviorType(DotsConstants$VideoPlaybackBehaviorType videoBehaviorType) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (videoBehaviorType != null) {
                    clientAnalytics.bitField0_ |= 64;
                    clientAnalytics.videoBehaviorType_ = videoBehaviorType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setContentCardMediaType(DotsConstants$CardMediaType cardMediaType) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (cardMediaType != null) {
                    clientAnalytics.bitField0_ |= 4096;
                    clientAnalytics.contentCardMediaType_ = cardMediaType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setContentCardShapeType(DotsConstants$ContentCardShapeType cardShapeType) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (cardShapeType != null) {
                    clientAnalytics.bitField0_ |= 2048;
                    clientAnalytics.contentCardShapeType_ = cardShapeType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setShareInitialNetwork(DotsConstants$InitialShareNetwork initialShareNetwork) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (initialShareNetwork != null) {
                    clientAnalytics.bitField0_ |= 65536;
                    clientAnalytics.shareInitialNetwork_ = initialShareNetwork.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setShareOriginatingClient(DotsConstants$OriginatingClient originatingClient) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (originatingClient != null) {
                    clientAnalytics.bitField0_ |= 131072;
                    clientAnalytics.shareOriginatingClient_ = originatingClient.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final ArticleMonetizationInfo getArticleMonetizationInfo() {
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (clientAnalytics.articleMonetizationInfo_ == null) {
                    return ArticleMonetizationInfo.DEFAULT_INSTANCE;
                }
                return clientAnalytics.articleMonetizationInfo_;
            }

            public final Builder clearArticleVisualTreatmentType() {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ &= -129;
                clientAnalytics.articleVisualTreatmentType_ = 0;
                return this;
            }

            public final Builder setArticleMonetizationInfo(ArticleMonetizationInfo articleMonetizationInfo) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (articleMonetizationInfo != null) {
                    clientAnalytics.articleMonetizationInfo_ = articleMonetizationInfo;
                    clientAnalytics.bitField0_ |= 16;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setArticleVisualTreatmentType(int value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 128;
                clientAnalytics.articleVisualTreatmentType_ = value;
                return this;
            }

            public final Builder setContentEditionChangedInfo(ContentEditionChangedInfo.Builder builder) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.contentEditionChangedInfo_ = (ContentEditionChangedInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                clientAnalytics.bitField0_ |= 16777216;
                return this;
            }

            Builder() {
                super(ClientAnalytics.DEFAULT_INSTANCE);
            }

            public final Builder setContentScrolledPercentage(int value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 1024;
                clientAnalytics.contentScrolledPercentage_ = value;
                return this;
            }

            public final Builder setDownloadedDataSizeKb(int value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 1048576;
                clientAnalytics.downloadedDataSizeKb_ = value;
                return this;
            }

            public final Builder setInputText(String inputText) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (inputText != null) {
                    clientAnalytics.bitField0_ |= 262144;
                    clientAnalytics.inputText_ = inputText;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setInteractionDurationMillis(long value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 512;
                clientAnalytics.interactionDurationMillis_ = value;
                return this;
            }

            public final Builder setPlayedMediaCount(int value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 524288;
                clientAnalytics.playedMediaCount_ = value;
                return this;
            }

            public final Builder setPreferenceValue(float value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 32768;
                clientAnalytics.preferenceValue_ = value;
                return this;
            }

            public final Builder setPurchaseOptionInfo(PurchaseOptionInfo purchaseOptionInfo) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                if (purchaseOptionInfo != null) {
                    clientAnalytics.purchaseOptionInfo_ = purchaseOptionInfo;
                    clientAnalytics.bitField0_ |= 32;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setTotalMediaLength(long value) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.bitField0_ |= 2097152;
                clientAnalytics.totalMediaLength_ = value;
                return this;
            }

            public final Builder setPurchaseOptionInfo(PurchaseOptionInfo.Builder builder) {
                copyOnWrite();
                ClientAnalytics clientAnalytics = (ClientAnalytics) this.instance;
                clientAnalytics.purchaseOptionInfo_ = (PurchaseOptionInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                clientAnalytics.bitField0_ |= 32;
                return this;
            }

            public final boolean hasArticleMonetizationInfo() {
                return (((ClientAnalytics) this.instance).bitField0_ & 16) != 0;
            }
        }
    }

    public static final class ContentEditionChangedInfo extends GeneratedMessageLite<ContentEditionChangedInfo, ContentEditionChangedInfo.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<ContentEditionChangedInfo> PARSER;
        public static final ContentEditionChangedInfo DEFAULT_INSTANCE = new ContentEditionChangedInfo();
        public int cardMode_;
        public int changeSummary_;
        public int contentEditionChangedSource_;
        public String previousContentEditionId_ = "";
        public Internal$ProtobufList<SecondaryContentEditionChangedInfo> secondaryContentEditionChangedInfo_ = (Internal$ProtobufList<SecondaryContentEditionChangedInfo>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public String newContentEditionId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ContentEditionChangedInfo.class, DEFAULT_INSTANCE);
        }

        public static final class SecondaryContentEditionChangedInfo
                extends GeneratedMessageLite<SecondaryContentEditionChangedInfo, SecondaryContentEditionChangedInfo.Builder>
                implements MessageLiteOrBuilder {
            public int bitField0_;
            private static volatile Parser<SecondaryContentEditionChangedInfo> PARSER;
            public static final SecondaryContentEditionChangedInfo DEFAULT_INSTANCE = new SecondaryContentEditionChangedInfo();
            public int contentEditionChangedSource_;
            public String previousContentEditionId_ = "";
            public String newContentEditionId_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(SecondaryContentEditionChangedInfo.class, DEFAULT_INSTANCE);
            }

            private SecondaryContentEditionChangedInfo() {}

            public static SecondaryContentEditionChangedInfo.Builder newBuilder() {
                return (SecondaryContentEditionChangedInfo.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SecondaryContentEditionChangedInfo, SecondaryContentEditionChangedInfo.Builder>
                    implements MessageLiteOrBuilder {
                public final Builder setContentEditionChangedSource(DotsConstants$ContentEditionChangedSource source) {
                    copyOnWrite();
                    SecondaryContentEditionChangedInfo secondaryContentEditionChangedInfo = (SecondaryContentEditionChangedInfo) this.instance;
                    if (source != null) {
                        secondaryContentEditionChangedInfo.bitField0_ |= 4;
                        secondaryContentEditionChangedInfo.contentEditionChangedSource_ = source.value;
                        return this;
                    }
                    throw new NullPointerException();
                }

                Builder() {
                    super(SecondaryContentEditionChangedInfo.DEFAULT_INSTANCE);
                }

                public final Builder setNewContentEditionId(String newContentEditionId) {
                    copyOnWrite();
                    SecondaryContentEditionChangedInfo secondaryContentEditionChangedInfo = (SecondaryContentEditionChangedInfo) this.instance;
                    if (newContentEditionId != null) {
                        secondaryContentEditionChangedInfo.bitField0_ |= 2;
                        secondaryContentEditionChangedInfo.newContentEditionId_ = newContentEditionId;
                        return this;
                    }
                    throw new NullPointerException();
                }

                public final Builder setPreviousContentEditionId(String previousContentEditionId) {
                    copyOnWrite();
                    SecondaryContentEditionChangedInfo secondaryContentEditionChangedInfo = (SecondaryContentEditionChangedInfo) this.instance;
                    if (previousContentEditionId != null) {
                        secondaryContentEditionChangedInfo.bitField0_ |= 1;
                        secondaryContentEditionChangedInfo.previousContentEditionId_ = previousContentEditionId;
                        return this;
                    }
                    throw new NullPointerException();
                }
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
                        Object[] objects = {"bitField0_", "previousContentEditionId_", "newContentEditionId_", "contentEditionChangedSource_", DotsConstants$ContentEditionChangedSource.internalGetVerifier()};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003\f\u0002", objects);
                    case 3:
                        return new SecondaryContentEditionChangedInfo();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<SecondaryContentEditionChangedInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (SecondaryContentEditionChangedInfo.class) {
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
        }

        private ContentEditionChangedInfo() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "contentEditionChangedSource_", DotsConstants$ContentEditionChangedSource.internalGetVerifier(), "cardMode_", DotsConstants$ContentEditionPickerInfoCardMode.internalGetVerifier(), "previousContentEditionId_", "newContentEditionId_", "secondaryContentEditionChangedInfo_", SecondaryContentEditionChangedInfo.class, "changeSummary_", ChangeSummary.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0000\u0002\f\u0001\u0003\b\u0002\u0004\b\u0003\u0005\u001b\u0006\f\u0004", objects);
                case 3:
                    return new ContentEditionChangedInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ContentEditionChangedInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentEditionChangedInfo.class) {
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<ContentEditionChangedInfo, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setContentEditionChangedSource(DotsConstants$ContentEditionChangedSource source) {
                copyOnWrite();
                ContentEditionChangedInfo contentEditionChangedInfo = (ContentEditionChangedInfo) this.instance;
                if (source != null) {
                    contentEditionChangedInfo.bitField0_ |= 1;
                    contentEditionChangedInfo.contentEditionChangedSource_ = source.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setCardMode(DotsConstants$ContentEditionPickerInfoCardMode cardMode) {
                copyOnWrite();
                ContentEditionChangedInfo contentEditionChangedInfo = (ContentEditionChangedInfo) this.instance;
                if (cardMode != null) {
                    contentEditionChangedInfo.bitField0_ |= 2;
                    contentEditionChangedInfo.cardMode_ = cardMode.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(ContentEditionChangedInfo.DEFAULT_INSTANCE);
            }

            public final Builder addSecondaryContentEditionChangedInfo(SecondaryContentEditionChangedInfo.Builder builder) {
                copyOnWrite();
                ContentEditionChangedInfo contentEditionChangedInfo = (ContentEditionChangedInfo) this.instance;
                if (!contentEditionChangedInfo.secondaryContentEditionChangedInfo_.isModifiable()) {
                    contentEditionChangedInfo.secondaryContentEditionChangedInfo_ = GeneratedMessageLite.mutableCopy(contentEditionChangedInfo.secondaryContentEditionChangedInfo_);
                }
                contentEditionChangedInfo.secondaryContentEditionChangedInfo_.add((SecondaryContentEditionChangedInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final Builder setChangeSummary(ChangeSummary changeSummary) {
                copyOnWrite();
                ContentEditionChangedInfo contentEditionChangedInfo = (ContentEditionChangedInfo) this.instance;
                if (changeSummary != null) {
                    contentEditionChangedInfo.bitField0_ |= 16;
                    contentEditionChangedInfo.changeSummary_ = changeSummary.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setNewContentEditionId(String newContentEditionId) {
                copyOnWrite();
                ContentEditionChangedInfo contentEditionChangedInfo = (ContentEditionChangedInfo) this.instance;
                if (newContentEditionId != null) {
                    contentEditionChangedInfo.bitField0_ |= 8;
                    contentEditionChangedInfo.newContentEditionId_ = newContentEditionId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setPreviousContentEditionId(String previousContentEditionId) {
                copyOnWrite();
                ContentEditionChangedInfo contentEditionChangedInfo = (ContentEditionChangedInfo) this.instance;
                if (previousContentEditionId != null) {
                    contentEditionChangedInfo.bitField0_ |= 4;
                    contentEditionChangedInfo.previousContentEditionId_ = previousContentEditionId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final String getNewContentEditionId() {
                return ((ContentEditionChangedInfo) this.instance).newContentEditionId_;
            }
        }

        public enum ChangeSummary implements Internal$EnumLite {
            UNKNOWN(0),
            PRIMARY_CONTENT_EDITION_ADD(1),
            PRIMARY_CONTENT_EDITION_CHANGE(2),
            SECONDARY_CONTENT_EDITION_ADD(3),
            SECONDARY_CONTENT_EDITION_REMOVE(4),
            SECONDARY_CONTENT_EDITION_CHANGE(5);

            public final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                Class<?> cls = getClass();
                String hashCode = String.valueOf(Integer.toHexString(System.identityHashCode(this)));
                return new StringBuilder(hashCode.length() + 38 + cls.getName().length()).append("<").append(cls.getName()).append('@').append(hashCode).append(" number=").append(this.value).append(" name=").append(name()).append(">").toString();
            }

            public static ChangeSummary forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return PRIMARY_CONTENT_EDITION_ADD;
                    case 2:
                        return PRIMARY_CONTENT_EDITION_CHANGE;
                    case 3:
                        return SECONDARY_CONTENT_EDITION_ADD;
                    case 4:
                        return SECONDARY_CONTENT_EDITION_REMOVE;
                    case 5:
                        return SECONDARY_CONTENT_EDITION_CHANGE;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return PlayNewsstand$ContentEditionChangedInfo$ChangeSummary$ChangeSummaryVerifier.INSTANCE;
            }

            ChangeSummary(int value) {
                this.value = value;
            }
        }
    }

    public static final class PurchaseOptionInfo
            extends GeneratedMessageLite<PurchaseOptionInfo, PurchaseOptionInfo.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<PurchaseOptionInfo> PARSER;
        public static final PurchaseOptionInfo DEFAULT_INSTANCE = new PurchaseOptionInfo();
        public int purchaseOptionType_;
        public String currencyCode_ = "";
        public String appFamilyId_ = "";
        public int rentalDays_;
        public long priceMicros_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PurchaseOptionInfo.class, DEFAULT_INSTANCE);
        }

        private PurchaseOptionInfo() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "purchaseOptionType_", DotsConstants$PurchaseOptionType.internalGetVerifier(), "priceMicros_", "currencyCode_", "appFamilyId_", "rentalDays_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0000\u0002\u0003\u0001\u0003\b\u0002\u0004\b\u0003\u0005\u0004\u0004", objects);
                case 3:
                    return new PurchaseOptionInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PurchaseOptionInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PurchaseOptionInfo.class) {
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<PurchaseOptionInfo, Builder>
                implements MessageLiteOrBuilder {

            public final Builder setPurchaseOptionType(DotsConstants$PurchaseOptionType purchaseOptionType) {
                copyOnWrite();
                PurchaseOptionInfo purchaseOptionInfo = (PurchaseOptionInfo) this.instance;
                if (purchaseOptionType != null) {
                    purchaseOptionInfo.bitField0_ |= 1;
                    purchaseOptionInfo.purchaseOptionType_ = purchaseOptionType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(PurchaseOptionInfo.DEFAULT_INSTANCE);
            }

            public final Builder setAppFamilyId(String appFamilyId) {
                copyOnWrite();
                PurchaseOptionInfo purchaseOptionInfo = (PurchaseOptionInfo) this.instance;
                if (appFamilyId != null) {
                    purchaseOptionInfo.bitField0_ |= 8;
                    purchaseOptionInfo.appFamilyId_ = appFamilyId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setCurrencyCode(String currencyCode) {
                copyOnWrite();
                PurchaseOptionInfo purchaseOptionInfo = (PurchaseOptionInfo) this.instance;
                if (currencyCode != null) {
                    purchaseOptionInfo.bitField0_ |= 4;
                    purchaseOptionInfo.currencyCode_ = currencyCode;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setPriceMicros(long value) {
                copyOnWrite();
                PurchaseOptionInfo purchaseOptionInfo = (PurchaseOptionInfo) this.instance;
                purchaseOptionInfo.bitField0_ |= 2;
                purchaseOptionInfo.priceMicros_ = value;
                return this;
            }

            public final Builder setRentalDays(int value) {
                copyOnWrite();
                PurchaseOptionInfo purchaseOptionInfo = (PurchaseOptionInfo) this.instance;
                purchaseOptionInfo.bitField0_ |= 16;
                purchaseOptionInfo.rentalDays_ = value;
                return this;
            }
        }
    }

    public static final class ArticleMonetizationInfo
            extends GeneratedMessageLite<ArticleMonetizationInfo, ArticleMonetizationInfo.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        private static volatile Parser<ArticleMonetizationInfo> PARSER;
        public static final ArticleMonetizationInfo DEFAULT_INSTANCE = new ArticleMonetizationInfo();
        public int accessReason_;
        public int remainingReads_;
        public int restrictionType_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ArticleMonetizationInfo.class, DEFAULT_INSTANCE);
        }

        private ArticleMonetizationInfo() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ArticleMonetizationInfo, ArticleMonetizationInfo.Builder>
                implements MessageLiteOrBuilder {

            public final Builder setRestrictionType(DotsConstants$ArticleRestrictionType restrictionType) {
                copyOnWrite();
                ArticleMonetizationInfo articleMonetizationInfo = (ArticleMonetizationInfo) this.instance;
                if (restrictionType != null) {
                    articleMonetizationInfo.bitField0_ |= 1;
                    articleMonetizationInfo.restrictionType_ = restrictionType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            Builder() {
                super(ArticleMonetizationInfo.DEFAULT_INSTANCE);
            }

            public final Builder setAccessReason(DotsConstants$ArticleAccessReason accessReason) {
                copyOnWrite();
                ArticleMonetizationInfo articleMonetizationInfo = (ArticleMonetizationInfo) this.instance;
                if (accessReason != null) {
                    articleMonetizationInfo.bitField0_ |= 2;
                    articleMonetizationInfo.accessReason_ = accessReason.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setRemainingReads(int value) {
                copyOnWrite();
                ArticleMonetizationInfo articleMonetizationInfo = (ArticleMonetizationInfo) this.instance;
                articleMonetizationInfo.bitField0_ |= 4;
                articleMonetizationInfo.remainingReads_ = value;
                return this;
            }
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
                    Object[] objects = {"bitField0_", "restrictionType_", DotsConstants$ArticleRestrictionType.internalGetVerifier(), "accessReason_", DotsConstants$ArticleAccessReason.internalGetVerifier(), "remainingReads_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\f\u0001\u0003\u0004\u0002", objects);
                case 3:
                    return new ArticleMonetizationInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ArticleMonetizationInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArticleMonetizationInfo.class) {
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

        public static ArticleMonetizationInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class SourceAnalytics extends GeneratedMessageLite<SourceAnalytics, SourceAnalytics.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        public int genomeDataSourceId_;
        private static volatile Parser<SourceAnalytics> PARSER;
        public static final SourceAnalytics DEFAULT_INSTANCE = new SourceAnalytics();
        public String clusterId_ = "";
        public FCSAnalytics fcsAnalyticsInfo_;

        static {
            GeneratedMessageLite.registerDefaultInstance(SourceAnalytics.class, DEFAULT_INSTANCE);
        }

        public static Parser<SourceAnalytics> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null);
        }

        private SourceAnalytics() {
        }

        public final FCSAnalytics getFcsAnalyticsInfo() {
            FCSAnalytics fcsAnalytics = this.fcsAnalyticsInfo_;
            return fcsAnalytics == null ? FCSAnalytics.DEFAULT_INSTANCE : fcsAnalytics;
        }

        public final boolean hasGenomeDataSourceId() {
            return (this.bitField0_ & 1) != 0;
        }

        public final DotsConstants$GenomeDataSourceId getGenomeDataSourceId() {
            DotsConstants$GenomeDataSourceId id = DotsConstants$GenomeDataSourceId.forNumber(this.genomeDataSourceId_);
            return id == null ? DotsConstants$GenomeDataSourceId.UNKNOWN_GENOME_DATA_SOURCE : id;
        }

        public final boolean hasClusterId() {
            return (this.bitField0_ & 512) != 0;
        }

        public final String getClusterId() {
            return this.clusterId_;
        }

        public final boolean hasFcsAnalyticsInfo() {
            return (this.bitField0_ & 8192) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<SourceAnalytics, SourceAnalytics.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(SourceAnalytics.DEFAULT_INSTANCE);
            }
        }

        public static final class FCSAnalytics extends GeneratedMessageLite<FCSAnalytics, FCSAnalytics.Builder>
                implements MessageLiteOrBuilder {
            public int bitField0_;
            private static volatile Parser<FCSAnalytics> PARSER;
            public static final FCSAnalytics DEFAULT_INSTANCE = new FCSAnalytics();
            public Internal$ProtobufList<DocumentEntity> docEntity_ = (Internal$ProtobufList<DocumentEntity>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
            public String fcsGsrUuid_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(FCSAnalytics.class, DEFAULT_INSTANCE);
            }

            private FCSAnalytics() {}

            public static final class DocumentEntity
                    extends GeneratedMessageLite<DocumentEntity, DocumentEntity.Builder>
                    implements MessageLiteOrBuilder {
                public int bitField0_;
                private static volatile Parser<DocumentEntity> PARSER;
                public static final DocumentEntity DEFAULT_INSTANCE = new DocumentEntity();
                public float interestScore_;
                public float topicality_;

                static {
                    GeneratedMessageLite.registerDefaultInstance(DocumentEntity.class, DEFAULT_INSTANCE);
                }

                private DocumentEntity() {
                }

                public final float getTopicality() {
                    return this.topicality_;
                }

                public final float getInterestScore() {
                    return this.interestScore_;
                }

                public static final class Builder
                        extends GeneratedMessageLite.Builder<DocumentEntity, DocumentEntity.Builder>
                        implements MessageLiteOrBuilder {
                    Builder() {
                        super(DocumentEntity.DEFAULT_INSTANCE);
                    }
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
                            Object[] objects = {"bitField0_", "topicality_", "interestScore_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0001\u0001\u0003\u0001\u0002", objects);
                        case 3:
                            return new DocumentEntity();
                        case 4:
                            return new Builder();
                        case 5:
                            return DEFAULT_INSTANCE;
                        case 6:
                            Parser<DocumentEntity> parser = PARSER;
                            if (parser == null) {
                                synchronized (DocumentEntity.class) {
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
            }

            public final List<DocumentEntity> getDocEntityList() {
                return this.docEntity_;
            }

            public final boolean hasFcsGsrUuid() {
                return (this.bitField0_ & 16) != 0;
            }

            public final String getFcsGsrUuid() {
                return this.fcsGsrUuid_;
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
                        Object[] objects = {"bitField0_", "docEntity_", DocumentEntity.class, "fcsGsrUuid_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\b\u0002\u0000\u0001\u0000\u0003\u001b\b\b\u0004", objects);
                    case 3:
                        return new FCSAnalytics();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<FCSAnalytics> parser = PARSER;
                        if (parser == null) {
                            synchronized (FCSAnalytics.class) {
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<FCSAnalytics, FCSAnalytics.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(FCSAnalytics.DEFAULT_INSTANCE);
                }
            }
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
                    Object[] objects = {"bitField0_", "genomeDataSourceId_", DotsConstants$GenomeDataSourceId.internalGetVerifier(), "clusterId_", "fcsAnalyticsInfo_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\n\u0003\u0000\u0000\u0000\u0001\f\u0000\u0005\b\t\n\t\r", objects);
                case 3:
                    return new SourceAnalytics();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SourceAnalytics> parser = PARSER;
                    if (parser == null) {
                        synchronized (SourceAnalytics.class) {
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
    }

    public static final class ContentId extends GeneratedMessageLite<ContentId, ContentId.Builder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        public long notificationDocId_;
        private static volatile Parser<ContentId> PARSER;
        public static final ContentId DEFAULT_INSTANCE = new ContentId();
        public String adUnitPath_ = "";
        public String ampUrl_ = "";
        public String appFamilyId_ = "";
        public String appId_ = "";
        public String finskyFullDocId_ = "";
        public String itemId_ = "";
        public String notificationId_ = "";
        public String offerId_ = "";
        public String originatingClientMetadata_ = "";
        public int originatingClientType_;
        public String pixelTrackingUrl_ = "";
        public String postId_ = "";
        public String pushMessageId_ = "";
        public String replacedNotificationId_ = "";
        public String searchQuery_ = "";
        public String sectionId_ = "";
        public String serverAnalyticsId_ = "";
        public int storeType_ = -1;
        public String videoUrl_ = "";
        public String webUrl_ = "";

        private ContentId() {
        }

        public final String getAppId() {
            return this.appId_;
        }

        public final boolean hasPostId() {
            return (this.bitField0_ & 8) != 0;
        }

        public final DotsConstants$StoreType getStoreType() {
            DotsConstants$StoreType type = DotsConstants$StoreType.forNumber(this.storeType_);
            return type == null ? DotsConstants$StoreType.UNKNOWN_STORE_TYPE : type;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "appFamilyId_", "appId_", "sectionId_", "postId_", "itemId_", "webUrl_", "searchQuery_", "offerId_", "finskyFullDocId_", "adUnitPath_", "storeType_", DotsConstants$StoreType.internalGetVerifier(), "notificationId_", "pixelTrackingUrl_", "ampUrl_", "serverAnalyticsId_", "pushMessageId_", "videoUrl_", "originatingClientType_", "originatingClientMetadata_", "notificationDocId_", "replacedNotificationId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0015\u0000\u0001\u0001\u0019\u0015\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005\b\b\u0007\t\b\b\n\b\u000b\u000b\b\f\f\f\r\r\b\u000e\u000e\b\u0012\u000f\b\u0013\u0010\b\u0014\u0013\b\u0010\u0014\b\u0015\u0016\u000b\u0017\u0017\b\u0018\u0018\u0003\u0011\u0019\b\u000f", objects);
                case 3:
                    return new ContentId();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ContentId> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentId.class) {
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

        public static ContentId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ContentId, ContentId.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ContentId.DEFAULT_INSTANCE);
            }

            public final Builder setAdUnitPath(String value) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (value != null) {
                    contentId.bitField0_ |= 4096;
                    contentId.adUnitPath_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setAmpUrl(String ampUrl) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (ampUrl != null) {
                    contentId.bitField0_ |= 524288;
                    contentId.ampUrl_ = ampUrl;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setAppFamilyId(String appFamilyId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (appFamilyId != null) {
                    contentId.bitField0_ |= 1;
                    contentId.appFamilyId_ = appFamilyId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setAppId(String appId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (appId != null) {
                    contentId.bitField0_ |= 2;
                    contentId.appId_ = appId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setFinskyFullDocId(String finskyFullDocId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (finskyFullDocId != null) {
                    contentId.bitField0_ |= 2048;
                    contentId.finskyFullDocId_ = finskyFullDocId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setItemId(String itemId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (itemId != null) {
                    contentId.bitField0_ |= 16;
                    contentId.itemId_ = itemId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setNotificationDocId(long value) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                contentId.bitField0_ |= 131072;
                contentId.notificationDocId_ = value;
                return this;
            }

            public final Builder setNotificationId(String notificationId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (notificationId != null) {
                    contentId.bitField0_ |= 16384;
                    contentId.notificationId_ = notificationId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setOfferId(String offerId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (offerId != null) {
                    contentId.bitField0_ |= 256;
                    contentId.offerId_ = offerId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setOriginatingClientMetadata(String originatingClientMetadata) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (originatingClientMetadata != null) {
                    contentId.bitField0_ |= 16777216;
                    contentId.originatingClientMetadata_ = originatingClientMetadata;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setOriginatingClientType(int value) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                contentId.bitField0_ |= 8388608;
                contentId.originatingClientType_ = value;
                return this;
            }

            public final Builder setPixelTrackingUrl(String pixelTrackingUrl) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (pixelTrackingUrl != null) {
                    contentId.bitField0_ |= 262144;
                    contentId.pixelTrackingUrl_ = pixelTrackingUrl;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setPostId(String postId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (postId != null) {
                    contentId.bitField0_ |= 8;
                    contentId.postId_ = postId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setPushMessageId(String pushMessageId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (pushMessageId != null) {
                    contentId.bitField0_ |= 65536;
                    contentId.pushMessageId_ = pushMessageId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setReplacedNotificationId(String replacedNotificationId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (replacedNotificationId != null) {
                    contentId.bitField0_ |= 32768;
                    contentId.replacedNotificationId_ = replacedNotificationId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setSearchQuery(String searchQuery) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (searchQuery != null) {
                    contentId.bitField0_ |= 128;
                    contentId.searchQuery_ = searchQuery;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setSectionId(String sectionId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (sectionId != null) {
                    contentId.bitField0_ |= 4;
                    contentId.sectionId_ = sectionId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setServerAnalyticsId(String serverAnalyticsId) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (serverAnalyticsId != null) {
                    contentId.bitField0_ |= 1048576;
                    contentId.serverAnalyticsId_ = serverAnalyticsId;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setStoreType(DotsConstants$StoreType storeType) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (storeType != null) {
                    contentId.bitField0_ |= 8192;
                    contentId.storeType_ = storeType.value;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setVideoUrl(String videoUrl) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (videoUrl != null) {
                    contentId.bitField0_ |= 2097152;
                    contentId.videoUrl_ = videoUrl;
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setWebUrl(String webUrl) {
                copyOnWrite();
                ContentId contentId = (ContentId) this.instance;
                if (webUrl != null) {
                    contentId.bitField0_ |= 32;
                    contentId.webUrl_ = webUrl;
                    return this;
                }
                throw new NullPointerException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ContentId.class, DEFAULT_INSTANCE);
        }
    }
}
