package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$DataUsageStats extends GeneratedMessageLite<PlayNewsstand$DataUsageStats, PlayNewsstand$DataUsageStats$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$DataUsageStats DEFAULT_INSTANCE = new PlayNewsstand$DataUsageStats();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int mobileBackgroundDataUsedKb_;
    public int mobileForegroundDataUsedKb_;
    public int wifiBackgroundDataUsedKb_;
    public int wifiForegroundDataUsedKb_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$DataUsageStats.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$DataUsageStats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "mobileBackgroundDataUsedKb_", "mobileForegroundDataUsedKb_", "wifiBackgroundDataUsedKb_", "wifiForegroundDataUsedKb_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects);
            case 3:
                return new PlayNewsstand$DataUsageStats();
            case 4:
                return new PlayNewsstand$DataUsageStats$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$DataUsageStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
