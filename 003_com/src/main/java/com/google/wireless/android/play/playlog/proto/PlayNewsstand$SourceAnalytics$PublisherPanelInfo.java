package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$PublisherPanelType$PublisherPanelTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SourceAnalytics$PublisherPanelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$SourceAnalytics$PublisherPanelInfo DEFAULT_INSTANCE = new PlayNewsstand$SourceAnalytics$PublisherPanelInfo();
    private static volatile Parser PARSER;
    public int publisherPanelType_;
    private int bitField0_;

    private PlayNewsstand$SourceAnalytics$PublisherPanelInfo() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 3: {
                return new PlayNewsstand$SourceAnalytics$PublisherPanelInfo();
            }
            case 4: {
                return new PlayNewsstand$SourceAnalytics$PublisherPanelInfo$Builder();
            }
            case 2: {
                final Object[] array = { "bitField0_", "publisherPanelType_", DotsConstants$PublisherPanelType$PublisherPanelTypeVerifier.INSTANCE };
                return newMessageInfo(PlayNewsstand$SourceAnalytics$PublisherPanelInfo.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", array);
            }
            case 5: {
                return PlayNewsstand$SourceAnalytics$PublisherPanelInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$SourceAnalytics$PublisherPanelInfo.PARSER) == null) {
                    synchronized (PlayNewsstand$SourceAnalytics$PublisherPanelInfo.class) {
                        if ((parser = PlayNewsstand$SourceAnalytics$PublisherPanelInfo.PARSER) == null) {
                            PlayNewsstand$SourceAnalytics$PublisherPanelInfo.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$SourceAnalytics$PublisherPanelInfo.DEFAULT_INSTANCE));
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
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SourceAnalytics$PublisherPanelInfo.class, PlayNewsstand$SourceAnalytics$PublisherPanelInfo.DEFAULT_INSTANCE);
    }
}
