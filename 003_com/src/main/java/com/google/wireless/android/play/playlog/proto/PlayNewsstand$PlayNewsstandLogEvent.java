package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ServerEnvironment$ServerEnvironmentVerifier;
import com.google.common.logging.PlayCommon$NetworkInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$PlayNewsstandLogEvent extends GeneratedMessageLite<PlayNewsstand$PlayNewsstandLogEvent, PlayNewsstand$PlayNewsstandLogEvent$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$PlayNewsstandLogEvent DEFAULT_INSTANCE = new PlayNewsstand$PlayNewsstandLogEvent();
    private static volatile Parser PARSER;
    public PlayNewsstand$Action action_;
    public PlayNewsstand$SessionInfo sessionInfo_;
    public PlayNewsstand$Referrer referrer_;
    public int serverEnvironment_;
    public PlayCommon$NetworkInfo networkStatus_;
    public PlayNewsstand$Error error_;
    public PlayNewsstand$Config config_;
    public PlayNewsstand$Stats stats_;
    public String deviceTag_;
    public Internal$ProtobufList dataUsageStats_;
    public int bitField0_;
    private byte memoizedIsInitialized;

    private PlayNewsstand$PlayNewsstandLogEvent() {
        this.memoizedIsInitialized = 2;
        this.deviceTag_ = "";
        this.dataUsageStats_ = GeneratedMessageLite.emptyProtobufList();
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
                final Object[] array = { "bitField0_", "action_", "sessionInfo_", "referrer_", "serverEnvironment_", DotsConstants$ServerEnvironment$ServerEnvironmentVerifier.INSTANCE, "networkStatus_", "error_", "config_", "deviceTag_", "dataUsageStats_", PlayNewsstand$DataUsageStats.class, "stats_" };
                return newMessageInfo(PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u180c\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\t\u1008\b\n\u001b\b\u1009\u0007", array);
            }
            case 3: {
                return new PlayNewsstand$PlayNewsstandLogEvent();
            }
            case 4: {
                return new PlayNewsstand$PlayNewsstandLogEvent$Builder();
            }
            case 5: {
                return PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$PlayNewsstandLogEvent.PARSER) == null) {
                    synchronized (PlayNewsstand$PlayNewsstandLogEvent.class) {
                        if ((parser = PlayNewsstand$PlayNewsstandLogEvent.PARSER) == null) {
                            PlayNewsstand$PlayNewsstandLogEvent.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE));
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
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$PlayNewsstandLogEvent.class, PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE);
    }
}
