package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Referrer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Referrer DEFAULT_INSTANCE = new PlayNewsstand$Referrer();
    private static volatile Parser PARSER;
    public PlayNewsstand$Action action_;
    public PlayNewsstand$SessionInfo sessionInfo_;
    public int bitField0_;
    private byte memoizedIsInitialized;

    private PlayNewsstand$Referrer() {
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
                final Object[] array = { "bitField0_", "action_", "sessionInfo_" };
                return newMessageInfo(PlayNewsstand$Referrer.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001", array);
            }
            case 3: {
                return new PlayNewsstand$Referrer();
            }
            case 4: {
                return new PlayNewsstand$Referrer$Builder();
            }
            case 5: {
                return PlayNewsstand$Referrer.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$Referrer.PARSER) == null) {
                    synchronized (PlayNewsstand$Referrer.class) {
                        if ((parser = PlayNewsstand$Referrer.PARSER) == null) {
                            PlayNewsstand$Referrer.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$Referrer.DEFAULT_INSTANCE));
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
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Referrer.class, PlayNewsstand$Referrer.DEFAULT_INSTANCE);
    }
}
