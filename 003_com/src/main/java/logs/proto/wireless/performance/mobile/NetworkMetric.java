package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class NetworkMetric {

    public static final class CacheStats extends GeneratedMessageLite<CacheStats, CacheStats.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<CacheStats> PARSER;
        public static final CacheStats DEFAULT_INSTANCE;
        public int bitField0_;
        public int hitCount_;
        public int lookupCount_;

        static {
            CacheStats cacheStats = new CacheStats();
            DEFAULT_INSTANCE = cacheStats;
            GeneratedMessageLite.registerDefaultInstance(CacheStats.class, cacheStats);
        }

        private CacheStats() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "lookupCount_", "hitCount_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0004\u0001", objArr);
                case 3:
                    return new CacheStats();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<CacheStats> parser = PARSER;
                    Parser<CacheStats> parser2 = parser;
                    if (parser == null) {
                        synchronized (CacheStats.class) {
                            Parser<CacheStats> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                Parser<CacheStats> parser4 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser4;
                                parser2 = parser4;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CacheStats, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(CacheStats.DEFAULT_INSTANCE);
            }

            public final Builder setLookupCount(int lookupCount) {
                copyOnWrite();
                CacheStats instance = (CacheStats) this.instance;
                instance.bitField0_ |= 1;
                instance.lookupCount_ = lookupCount;
                return this;
            }

            public final Builder setHitCount(int hitCount) {
                copyOnWrite();
                CacheStats instance = (CacheStats) this.instance;
                instance.bitField0_ |= 2;
                instance.hitCount_ = hitCount;
                return this;
            }
        }
    }

    public static final class RpcStats extends GeneratedMessageLite<RpcStats, RpcStats.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<RpcStats> PARSER;
        public static final RpcStats DEFAULT_INSTANCE;
        public int bitField0_;
        public int rpcStatusCode_;

        static {
            RpcStats rpcStats = new RpcStats();
            DEFAULT_INSTANCE = rpcStats;
            GeneratedMessageLite.registerDefaultInstance(RpcStats.class, rpcStats);
        }

        private RpcStats() {
        }

        public final int getRpcStatusCode() {
            return this.rpcStatusCode_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "rpcStatusCode_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004\u0000", objArr);
                case 3:
                    return new RpcStats();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<RpcStats> parser = PARSER;
                    Parser<RpcStats> parser2 = parser;
                    if (parser == null) {
                        synchronized (RpcStats.class) {
                            Parser<RpcStats> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                Parser<RpcStats> parser4 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser4;
                                parser2 = parser4;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RpcStats, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(RpcStats.DEFAULT_INSTANCE);
            }

            public final Builder setRpcStatusCode(int rpcStatusCode) {
                copyOnWrite();
                RpcStats instance = (RpcStats) this.instance;
                instance.bitField0_ |= 1;
                instance.rpcStatusCode_ = rpcStatusCode;
                return this;
            }
        }
    }

    public static final class NetworkConnectionInfo extends GeneratedMessageLite<NetworkConnectionInfo, NetworkConnectionInfo.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<NetworkConnectionInfo> PARSER;
        public static final NetworkConnectionInfo DEFAULT_INSTANCE;
        public int bitField0_;
        public int networkType_ = -1;

        static {
            NetworkConnectionInfo networkConnectionInfo = new NetworkConnectionInfo();
            DEFAULT_INSTANCE = networkConnectionInfo;
            GeneratedMessageLite.registerDefaultInstance(NetworkConnectionInfo.class, networkConnectionInfo);
        }

        private NetworkConnectionInfo() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "networkType_", NetworkType.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000", objArr);
                case 3:
                    return new NetworkConnectionInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<NetworkConnectionInfo> parser = PARSER;
                    Parser<NetworkConnectionInfo> parser2 = parser;
                    if (parser == null) {
                        synchronized (NetworkConnectionInfo.class) {
                            Parser<NetworkConnectionInfo> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                Parser<NetworkConnectionInfo> parser4 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser4;
                                parser2 = parser4;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NetworkConnectionInfo, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(NetworkConnectionInfo.DEFAULT_INSTANCE);
            }

            public final Builder setNetworkType(NetworkType networkType) {
                copyOnWrite();
                NetworkConnectionInfo instance = (NetworkConnectionInfo) this.instance;
                if (networkType == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.networkType_ = networkType.value;
                return this;
            }
        }

        public enum NetworkType implements Internal$EnumLite {
            NONE(-1),
            MOBILE(0),
            WIFI(1),
            MOBILE_MMS(2),
            MOBILE_SUPL(3),
            MOBILE_DUN(4),
            MOBILE_HIPRI(5),
            WIMAX(6),
            BLUETOOTH(7),
            DUMMY(8),
            ETHERNET(9),
            MOBILE_FOTA(10),
            MOBILE_IMS(11),
            MOBILE_CBS(12),
            WIFI_P2P(13),
            MOBILE_IA(14),
            MOBILE_EMERGENCY(15),
            PROXY(16),
            VPN(17);

            public final int value;

            NetworkType(int value2) {
                this.value = value2;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
            }

            public static NetworkType forNumber(int value2) {
                switch (value2) {
                    case -1:
                        return NONE;
                    case 0:
                        return MOBILE;
                    case 1:
                        return WIFI;
                    case 2:
                        return MOBILE_MMS;
                    case 3:
                        return MOBILE_SUPL;
                    case 4:
                        return MOBILE_DUN;
                    case 5:
                        return MOBILE_HIPRI;
                    case 6:
                        return WIMAX;
                    case 7:
                        return BLUETOOTH;
                    case 8:
                        return DUMMY;
                    case 9:
                        return ETHERNET;
                    case 10:
                        return MOBILE_FOTA;
                    case 11:
                        return MOBILE_IMS;
                    case 12:
                        return MOBILE_CBS;
                    case 13:
                        return WIFI_P2P;
                    case 14:
                        return MOBILE_IA;
                    case 15:
                        return MOBILE_EMERGENCY;
                    case 16:
                        return PROXY;
                    case 17:
                        return VPN;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return NetworkMetric$NetworkConnectionInfo$NetworkType$NetworkTypeVerifier.INSTANCE;
            }
        }
    }

    public static final class SubRequestData extends GeneratedMessageLite<SubRequestData, SubRequestData.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<SubRequestData> PARSER;
        public static final SubRequestData DEFAULT_INSTANCE;
        public int bitField0_;
        public String requestPath_ = "";

        static {
            SubRequestData subRequestData = new SubRequestData();
            DEFAULT_INSTANCE = subRequestData;
            GeneratedMessageLite.registerDefaultInstance(SubRequestData.class, subRequestData);
        }

        private SubRequestData() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "requestPath_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", objArr);
                case 3:
                    return new SubRequestData();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SubRequestData> parser = PARSER;
                    Parser<SubRequestData> parser2 = parser;
                    if (parser == null) {
                        synchronized (SubRequestData.class) {
                            Parser<SubRequestData> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                Parser<SubRequestData> parser4 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser4;
                                parser2 = parser4;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SubRequestData, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(SubRequestData.DEFAULT_INSTANCE);
            }

            public final Builder setRequestPath(String requestPath) {
                copyOnWrite();
                SubRequestData instance = (SubRequestData) this.instance;
                if (requestPath == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.requestPath_ = requestPath;
                return this;
            }

            public final String getRequestPath() {
                return ((SubRequestData) this.instance).requestPath_;
            }
        }
    }

    public static final class NetworkEventUsage extends GeneratedMessageLite<NetworkEventUsage, NetworkEventUsage.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<NetworkEventUsage> PARSER;
        public static final NetworkEventUsage DEFAULT_INSTANCE;
        public int bitField0_;
        public CacheStats cacheStats_;
        public String constantRpcPath_ = "";
        public String contentType_ = "";
        public int httpStatusCode_;
        public ExtensionMetric.MetricExtension metricExtension_;
        public NetworkConnectionInfo networkConnectionInfo_;
        public int networkingStack_;
        public ProcessProto.AndroidProcessStats processStats_;
        public int quicDetailedErrorCode_;
        public int requestFailedReason_;
        public int requestNegotiatedProtocol_;
        public int requestSizeBytes_;
        public int requestStatus_;
        public String requestPath_ = "";
        public int responseSizeBytes_;
        public int retryCount_;
        public RpcStats rpcStats_;
        public long startTimeMs_;
        public Internal$ProtobufList<SubRequestData> subRequest_ = (Internal$ProtobufList<SubRequestData>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public int timeToResponseDataFinishMs_;
        public int timeToResponseHeaderMs_;
        public String rpcPath_ = "";
        public Internal$LongList hashedRpcPath_ = LongArrayList.EMPTY_LIST;
        public String domainPath_ = "";

        static {
            NetworkEventUsage networkEventUsage = new NetworkEventUsage();
            DEFAULT_INSTANCE = networkEventUsage;
            GeneratedMessageLite.registerDefaultInstance(NetworkEventUsage.class, networkEventUsage);
        }

        private NetworkEventUsage() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NetworkEventUsage, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(NetworkEventUsage.DEFAULT_INSTANCE);
            }

            public final Builder setRequestPath(String requestPath) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (requestPath == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 2;
                instance.requestPath_ = requestPath;
                return this;
            }

            public final Builder setConstantRpcPath(String constantRpcPath) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (constantRpcPath == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 4;
                instance.constantRpcPath_ = constantRpcPath;
                return this;
            }

            public final Builder setTimeToResponseDataFinishMs(int timeToResponseDataFinishMs) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 8;
                instance.timeToResponseDataFinishMs_ = timeToResponseDataFinishMs;
                return this;
            }

            public final Builder setResponseSizeBytes(int responseSizeBytes) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x40;
                instance.responseSizeBytes_ = responseSizeBytes;
                return this;
            }

            public final Builder setRequestSizeBytes(int requestSizeBytes) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x80;
                instance.requestSizeBytes_ = requestSizeBytes;
                return this;
            }

            public final Builder setRpcPath(String rpcPath) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (rpcPath == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x40000;
                instance.rpcPath_ = rpcPath;
                return this;
            }

            public final String getRpcPath() {
                return ((NetworkEventUsage) this.instance).rpcPath_;
            }

            public final Builder clearRpcPath() {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ &= ~0x40000;
                instance.rpcPath_ = NetworkEventUsage.DEFAULT_INSTANCE.rpcPath_;
                return this;
            }

            public final Builder addHashedRpcPath(long hashedRpcPath) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (!instance.hashedRpcPath_.isModifiable()) {
                    instance.hashedRpcPath_ = GeneratedMessageLite.mutableCopy(instance.hashedRpcPath_);
                }
                instance.hashedRpcPath_.addLong(hashedRpcPath);
                return this;
            }

            public final Builder clearHashedRpcPath() {
                copyOnWrite();
                ((NetworkEventUsage) this.instance).hashedRpcPath_ = LongArrayList.EMPTY_LIST;
                return this;
            }

            public final Builder setRequestNegotiatedProtocol(NetworkMetric$RequestNegotiatedProtocol protocol) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (protocol == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x100;
                instance.requestNegotiatedProtocol_ = protocol.value;
                return this;
            }

            public final Builder setRequestStatus(NetworkMetric$RequestStatus status) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (status == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x4000;
                instance.requestStatus_ = status.value;
                return this;
            }

            public final Builder setRequestFailedReason(NetworkMetric$RequestFailedReason reason) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (reason == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x8000;
                instance.requestFailedReason_ = reason.value;
                return this;
            }

            public final Builder setCacheStats(CacheStats cacheStats) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (cacheStats == null) {
                    throw new NullPointerException();
                }
                instance.cacheStats_ = cacheStats;
                instance.bitField0_ |= 0x400000;
                return this;
            }

            public final Builder setContentType(String contentType) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (contentType == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.contentType_ = contentType;
                return this;
            }

            public final Builder setDomainPath(String domainPath) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (domainPath == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x100000;
                instance.domainPath_ = domainPath;
                return this;
            }

            public final Builder setHttpStatusCode(int httpStatusCode) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x20;
                instance.httpStatusCode_ = httpStatusCode;
                return this;
            }

            public final Builder setMetricExtension(ExtensionMetric.MetricExtension metricExtension) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (metricExtension == null) {
                    throw new NullPointerException();
                }
                instance.metricExtension_ = metricExtension;
                instance.bitField0_ |= 0x1000;
                return this;
            }

            public final Builder setNetworkConnectionInfo(NetworkConnectionInfo.Builder builder) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.networkConnectionInfo_ = (NetworkConnectionInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 0x800;
                return this;
            }

            public final Builder setNetworkingStack(NetworkingStack stack) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (stack == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x400;
                instance.networkingStack_ = stack.value;
                return this;
            }

            public final Builder setProcessStats(ProcessProto.AndroidProcessStats processStats) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (processStats == null) {
                    throw new NullPointerException();
                }
                instance.processStats_ = processStats;
                instance.bitField0_ |= 0x200;
                return this;
            }

            public final Builder setQuicDetailedErrorCode(int quicDetailedErrorCode) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x10000;
                instance.quicDetailedErrorCode_ = quicDetailedErrorCode;
                return this;
            }

            public final Builder setRetryCount(int retryCount) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x20000;
                instance.retryCount_ = retryCount;
                return this;
            }

            public final Builder setRpcStats(RpcStats rpcStats) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (rpcStats == null) {
                    throw new NullPointerException();
                }
                instance.rpcStats_ = rpcStats;
                instance.bitField0_ |= 0x200000;
                return this;
            }

            public final Builder setStartTimeMs(long startTimeMs) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x2000;
                instance.startTimeMs_ = startTimeMs;
                return this;
            }

            public final Builder setSubRequest(int index, SubRequestData.Builder builder) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                if (!instance.subRequest_.isModifiable()) {
                    instance.subRequest_ = GeneratedMessageLite.mutableCopy(instance.subRequest_);
                }
                instance.subRequest_.set(index, (SubRequestData) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final Builder setTimeToResponseHeaderMs(int timeToResponseHeaderMs) {
                copyOnWrite();
                NetworkEventUsage instance = (NetworkEventUsage) this.instance;
                instance.bitField0_ |= 0x10;
                instance.timeToResponseHeaderMs_ = timeToResponseHeaderMs;
                return this;
            }

            public final int getSubRequestCount() {
                return ((NetworkEventUsage) this.instance).subRequest_.size();
            }

            public final SubRequestData getSubRequest(int index) {
                return ((NetworkEventUsage) this.instance).subRequest_.get(index);
            }
        }

        public final boolean hasRequestPath() {
            return (this.bitField0_ & 2) != 0;
        }

        public final String getRequestPath() {
            return this.requestPath_;
        }

        public final boolean hasConstantRpcPath() {
            return (this.bitField0_ & 4) != 0;
        }

        public final String getConstantRpcPath() {
            return this.constantRpcPath_;
        }

        public final boolean hasTimeToResponseDataFinishMs() {
            return (this.bitField0_ & 8) != 0;
        }

        public final int getTimeToResponseDataFinishMs() {
            return this.timeToResponseDataFinishMs_;
        }

        public final boolean hasResponseSizeBytes() {
            return (this.bitField0_ & 64) != 0;
        }

        public final int getResponseSizeBytes() {
            return this.responseSizeBytes_;
        }

        public final boolean hasRequestSizeBytes() {
            return (this.bitField0_ & 128) != 0;
        }

        public final int getRequestSizeBytes() {
            return this.requestSizeBytes_;
        }

        public final boolean hasRpcPath() {
            return (this.bitField0_ & 262144) != 0;
        }

        public final String getRpcPath() {
            return this.rpcPath_;
        }

        public final boolean hasRpcStats() {
            return (this.bitField0_ & 2097152) != 0;
        }

        public final RpcStats getRpcStats() {
            RpcStats rpcStats = this.rpcStats_;
            return rpcStats == null ? RpcStats.DEFAULT_INSTANCE : rpcStats;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "contentType_", "requestPath_", "timeToResponseDataFinishMs_", "timeToResponseHeaderMs_", "httpStatusCode_", "responseSizeBytes_", "requestSizeBytes_", "requestNegotiatedProtocol_", NetworkMetric$RequestNegotiatedProtocol.internalGetVerifier(), "subRequest_", SubRequestData.class, "processStats_", "networkConnectionInfo_", "metricExtension_", "startTimeMs_", "requestStatus_", NetworkMetric$RequestStatus.internalGetVerifier(), "requestFailedReason_", NetworkMetric$RequestFailedReason.internalGetVerifier(), "retryCount_", "rpcPath_", "quicDetailedErrorCode_", "domainPath_", "hashedRpcPath_", "rpcStats_", "networkingStack_", NetworkingStack.internalGetVerifier(), "constantRpcPath_", "cacheStats_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0018\u0000\u0001\u0001\u001a\u0018\u0000\u0002\u0000\u0001\b\u0000\u0002\b\u0001\u0003\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0005\u0006\u000b\u0006\u0007\u000b\u0007\b\f\b\t\u001b\n\t\t\u000b\t\u000b\f\t\f\r\u0002\r\u000e\f\u000e\u000f\f\u000f\u0010\u0004\u0011\u0011\b\u0012\u0013\u0004\u0010\u0014\b\u0014\u0015\u0017\u0016\t\u0015\u0018\f\n\u0019\b\u0002\u001a\t\u0016", objArr);
                case 3:
                    return new NetworkEventUsage();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<NetworkEventUsage> parser = PARSER;
                    Parser<NetworkEventUsage> parser2 = parser;
                    if (parser == null) {
                        synchronized (NetworkEventUsage.class) {
                            Parser<NetworkEventUsage> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                Parser<NetworkEventUsage> parser4 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser4;
                                parser2 = parser4;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public enum NetworkingStack implements Internal$EnumLite {
            UNKNOWN(0),
            CRONET(1);

            public final int value;

            NetworkingStack(int value2) {
                this.value = value2;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
            }

            public static NetworkingStack forNumber(int value2) {
                if (value2 == 0) {
                    return UNKNOWN;
                }
                if (value2 == 1) {
                    return CRONET;
                }
                return null;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return NetworkMetric$NetworkEventUsage$NetworkingStack$NetworkingStackVerifier.INSTANCE;
            }
        }
    }

    public static final class NetworkUsageMetric extends GeneratedMessageLite<NetworkUsageMetric, NetworkUsageMetric.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<NetworkUsageMetric> PARSER;
        public static final NetworkUsageMetric DEFAULT_INSTANCE;
        public int bitField0_;
        public Internal$ProtobufList<NetworkEventUsage> networkEventUsage_ = (Internal$ProtobufList<NetworkEventUsage>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            NetworkUsageMetric networkUsageMetric = new NetworkUsageMetric();
            DEFAULT_INSTANCE = networkUsageMetric;
            GeneratedMessageLite.registerDefaultInstance(NetworkUsageMetric.class, networkUsageMetric);
        }

        private NetworkUsageMetric() {
        }

        public final List<NetworkEventUsage> getNetworkEventUsageList() {
            return this.networkEventUsage_;
        }

        public final int getNetworkEventUsageCount() {
            return this.networkEventUsage_.size();
        }

        public final NetworkEventUsage getNetworkEventUsage(int i) {
            return this.networkEventUsage_.get(i);
        }

        // Replaces the shared immutable list with a mutable copy before the first change.
        final void ensureNetworkEventUsageIsMutable() {
            if (!this.networkEventUsage_.isModifiable()) {
                this.networkEventUsage_ = GeneratedMessageLite.mutableCopy(this.networkEventUsage_);
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "networkEventUsage_", NetworkEventUsage.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
                case 3:
                    return new NetworkUsageMetric();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<NetworkUsageMetric> parser = PARSER;
                    Parser<NetworkUsageMetric> parser2 = parser;
                    if (parser == null) {
                        synchronized (NetworkUsageMetric.class) {
                            Parser<NetworkUsageMetric> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                Parser<NetworkUsageMetric> parser4 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser4;
                                parser2 = parser4;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NetworkUsageMetric, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(NetworkUsageMetric.DEFAULT_INSTANCE);
            }

            public final Builder addNetworkEventUsage(NetworkEventUsage.Builder builder) {
                copyOnWrite();
                NetworkUsageMetric instance = (NetworkUsageMetric) this.instance;
                instance.ensureNetworkEventUsageIsMutable();
                instance.networkEventUsage_.add((NetworkEventUsage) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final Builder setNetworkEventUsage(int i, NetworkEventUsage.Builder builder) {
                copyOnWrite();
                NetworkUsageMetric instance = (NetworkUsageMetric) this.instance;
                instance.ensureNetworkEventUsageIsMutable();
                instance.networkEventUsage_.set(i, (NetworkEventUsage) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final int getNetworkEventUsageCount() {
                return ((NetworkUsageMetric) this.instance).getNetworkEventUsageCount();
            }

            public final NetworkEventUsage getNetworkEventUsage(int i) {
                return ((NetworkUsageMetric) this.instance).getNetworkEventUsage(i);
            }
        }
    }
}
