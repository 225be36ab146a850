package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo extends GeneratedMessageLite<PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo, PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo DEFAULT_INSTANCE = new PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int contentEditionChangedSource_;
    public String previousContentEditionId_ = "";
    public String newContentEditionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo() {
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
                Object[] objects = new Object[]{"bitField0_", "previousContentEditionId_", "newContentEditionId_", "contentEditionChangedSource_", DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003\f\u0002", objects);
            case 3:
                return new PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo();
            case 4:
                return new PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo.class) {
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
