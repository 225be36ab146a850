package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LatencyEvents extends GeneratedMessageLite<LatencyEvents, LatencyEvents$Builder> implements MessageLiteOrBuilder {
    public static final LatencyEvents DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Interval apiAdsloaderConstructorExecution_;
    public Interval apiAdsloaderRequestExecution_;
    public int bitField0_;
    public Interval contentVideoPlayerReady_;
    public Interval jsCoreLoad_;
    public Interval nativeRequestTotalExecution_;
    public long playbackMeasurementCollectorInit_;
    public Interval requestTotalExecution_;
    public Interval signalCollectionAdsIdentityToken_;
    public Interval signalCollectionAdshield_;
    public Interval signalCollectionAdsid_;
    public Interval signalCollectionEsp_;
    public Interval signalCollectionPlatformSignal_;
    public Interval signalCollection_;
    public Interval webviewConstructorExecution_;

    private LatencyEvents() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\u0000\u0001\u0001\u0016\u000e\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\f\u1009\u000b\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u0002\u0016\u1009\u0014", new Object[]{"bitField0_", "apiAdsloaderConstructorExecution_", "jsCoreLoad_", "apiAdsloaderRequestExecution_", "webviewConstructorExecution_", "signalCollection_", "signalCollectionEsp_", "signalCollectionAdshield_", "signalCollectionAdsIdentityToken_", "signalCollectionPlatformSignal_", "requestTotalExecution_", "nativeRequestTotalExecution_", "signalCollectionAdsid_", "playbackMeasurementCollectorInit_", "contentVideoPlayerReady_"});
            return newMessageInfo;
        }
        if (ordinal == 3) {
            return new LatencyEvents();
        }
        if (ordinal == 4) {
            return new LatencyEvents$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (LatencyEvents.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static LatencyEvents$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        LatencyEvents latencyEvents = new LatencyEvents();
        DEFAULT_INSTANCE = latencyEvents;
        GeneratedMessageLite.registerDefaultInstance(LatencyEvents.class, latencyEvents);
    }
}
