package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier;
import com.google.apps.dots.proto.DotsConstants$ContentEditionPickerInfoCardMode$ContentEditionPickerInfoCardModeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$ContentEditionChangedInfo extends GeneratedMessageLite<PlayNewsstand$ContentEditionChangedInfo, PlayNewsstand$ContentEditionChangedInfo$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$ContentEditionChangedInfo DEFAULT_INSTANCE = new PlayNewsstand$ContentEditionChangedInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int cardMode_;
    public int changeSummary_;
    public int contentEditionChangedSource_;
    public String previousContentEditionId_ = "";
    public Internal$ProtobufList secondaryContentEditionChangedInfo_ = emptyProtobufList();
    public String newContentEditionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$ContentEditionChangedInfo.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$ContentEditionChangedInfo() {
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
                Object[] objects = new Object[]{"bitField0_", "contentEditionChangedSource_", DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier.INSTANCE, "cardMode_", DotsConstants$ContentEditionPickerInfoCardMode$ContentEditionPickerInfoCardModeVerifier.INSTANCE, "previousContentEditionId_", "newContentEditionId_", "secondaryContentEditionChangedInfo_", PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo.class, "changeSummary_", PlayNewsstand$ContentEditionChangedInfo$ChangeSummary$ChangeSummaryVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0000\u0002\f\u0001\u0003\b\u0002\u0004\b\u0003\u0005\u001b\u0006\f\u0004", objects);
            case 3:
                return new PlayNewsstand$ContentEditionChangedInfo();
            case 4:
                return new PlayNewsstand$ContentEditionChangedInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$ContentEditionChangedInfo.class) {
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
