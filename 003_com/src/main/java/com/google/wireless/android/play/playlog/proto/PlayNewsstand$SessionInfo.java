package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SessionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$SessionInfo DEFAULT_INSTANCE = new PlayNewsstand$SessionInfo();
    private static volatile Parser PARSER;
    public long sessionTimeMillis_;
    public int eventNumber_;
    public String sessionId_;
    public int bitField0_;

    private PlayNewsstand$SessionInfo() {
        this.sessionId_ = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 3: {
                return new PlayNewsstand$SessionInfo();
            }
            case 4: {
                return new PlayNewsstand$SessionInfo$Builder();
            }
            case 2: {
                final Object[] array = { "bitField0_", "sessionId_", "sessionTimeMillis_", "eventNumber_" };
                return newMessageInfo(PlayNewsstand$SessionInfo.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1004\u0002", array);
            }
            case 5: {
                return PlayNewsstand$SessionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$SessionInfo.PARSER) == null) {
                    synchronized (PlayNewsstand$SessionInfo.class) {
                        if ((parser = PlayNewsstand$SessionInfo.PARSER) == null) {
                            PlayNewsstand$SessionInfo.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$SessionInfo.DEFAULT_INSTANCE));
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
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SessionInfo.class, PlayNewsstand$SessionInfo.DEFAULT_INSTANCE);
    }
}
