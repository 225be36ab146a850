package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SourceAnalytics$SourceChannelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$SourceAnalytics$SourceChannelInfo DEFAULT_INSTANCE = new PlayNewsstand$SourceAnalytics$SourceChannelInfo();
    private static volatile Parser PARSER;

    private PlayNewsstand$SourceAnalytics$SourceChannelInfo() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 3: {
                return new PlayNewsstand$SourceAnalytics$SourceChannelInfo();
            }
            case 4: {
                return new PlayNewsstand$SourceAnalytics$SourceChannelInfo$Builder();
            }
            case 2: {
                return newMessageInfo(PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 5: {
                return PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$SourceAnalytics$SourceChannelInfo.PARSER) == null) {
                    synchronized (PlayNewsstand$SourceAnalytics$SourceChannelInfo.class) {
                        if ((parser = PlayNewsstand$SourceAnalytics$SourceChannelInfo.PARSER) == null) {
                            PlayNewsstand$SourceAnalytics$SourceChannelInfo.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE));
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
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SourceAnalytics$SourceChannelInfo.class, PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE);
    }
}
