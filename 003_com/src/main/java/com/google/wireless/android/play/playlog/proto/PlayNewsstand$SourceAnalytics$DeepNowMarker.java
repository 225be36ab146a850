package com.google.wireless.android.play.playlog.proto;

import com.google.common.logging.proto2api.Eventid$EventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SourceAnalytics$DeepNowMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$SourceAnalytics$DeepNowMarker DEFAULT_INSTANCE = new PlayNewsstand$SourceAnalytics$DeepNowMarker();
    private static volatile Parser PARSER;
    private Eventid$EventIdMessage eventId_;
    private int bitField0_;
    private byte memoizedIsInitialized;

    private PlayNewsstand$SourceAnalytics$DeepNowMarker() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o != null) ? 1 : 0);
                return null;
            }
            case 2: {
                final Object[] array = { "bitField0_", "eventId_" };
                return newMessageInfo(PlayNewsstand$SourceAnalytics$DeepNowMarker.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", array);
            }
            case 3: {
                return new PlayNewsstand$SourceAnalytics$DeepNowMarker();
            }
            case 4: {
                return new PlayNewsstand$SourceAnalytics$DeepNowMarker$Builder();
            }
            case 5: {
                return PlayNewsstand$SourceAnalytics$DeepNowMarker.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$SourceAnalytics$DeepNowMarker.PARSER) == null) {
                    synchronized (PlayNewsstand$SourceAnalytics$DeepNowMarker.class) {
                        if ((parser = PlayNewsstand$SourceAnalytics$DeepNowMarker.PARSER) == null) {
                            PlayNewsstand$SourceAnalytics$DeepNowMarker.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$SourceAnalytics$DeepNowMarker.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SourceAnalytics$DeepNowMarker.class, PlayNewsstand$SourceAnalytics$DeepNowMarker.DEFAULT_INSTANCE);
    }
}
