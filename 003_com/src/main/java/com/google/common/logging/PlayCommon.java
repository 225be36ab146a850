package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayCommon {
    public static final class NetworkInfo extends GeneratedMessageLite<NetworkInfo, NetworkInfo.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<NetworkInfo> PARSER;
        public static final NetworkInfo DEFAULT_INSTANCE = new NetworkInfo();
        public int bitField0_;
        public boolean networkIsConnected_;

        static {
            GeneratedMessageLite.registerDefaultInstance(NetworkInfo.class, DEFAULT_INSTANCE);
        }

        private NetworkInfo() {
        }

        public final boolean getNetworkIsConnected() {
            return this.networkIsConnected_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i10, Object obj) {
            switch (i10 - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u0007\u0002", new Object[]{"bitField0_", "networkIsConnected_"});
                case 3:
                    return new NetworkInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<NetworkInfo> p10 = PARSER;
                    if (p10 == null) {
                        synchronized (NetworkInfo.class) {
                            p10 = PARSER;
                            if (p10 == null) {
                                p10 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p10;
                            }
                        }
                    }
                    return p10;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NetworkInfo, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(NetworkInfo.DEFAULT_INSTANCE);
            }

            public final Builder setNetworkIsConnected(boolean networkIsConnected) {
                copyOnWrite();
                NetworkInfo networkInfo = (NetworkInfo) this.instance;
                networkInfo.bitField0_ = 4 | networkInfo.bitField0_;
                networkInfo.networkIsConnected_ = networkIsConnected;
                return this;
            }
        }
    }
}
