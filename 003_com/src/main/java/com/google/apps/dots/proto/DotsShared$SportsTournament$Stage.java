package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * A stage of a tournament.
 */
public final class DotsShared$SportsTournament$Stage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament$Stage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int stageType_;
    public String name_;
    public Internal$ProtobufList<DotsShared$SportsTournament$Segment> segment_;
    public int selectedSegmentIndex_;
    public String helpText_;
    public PlayNewsstand$ContentId contentId_;
    public Internal$ProtobufList<DotsShared$SportsTournament$Card> card_;
    public int selectedCardIndex_;

    static {
        DotsShared$SportsTournament$Stage message = new DotsShared$SportsTournament$Stage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament$Stage.class, message);
    }

    private DotsShared$SportsTournament$Stage() {
        this.name_ = "";
        this.segment_ = emptyProtobufList();
        this.helpText_ = "";
        this.card_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "stageType_", "name_", "segment_", DotsShared$SportsTournament$Segment.class, "selectedSegmentIndex_", "helpText_", "contentId_", "card_", DotsShared$SportsTournament$Card.class, "selectedCardIndex_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u001b\u0004\u1004\u0002\u0005\u1008\u0003\u0006\u1009\u0004\u0007\u001b\u0008\u1004\u0006", objects);
            case 3:
                return new DotsShared$SportsTournament$Stage();
            case 4:
                return new DotsShared$SportsTournament$Stage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament$Stage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public final void ensureSegmentIsMutable() {
        Internal$ProtobufList<DotsShared$SportsTournament$Segment> list = this.segment_;
        if (!list.isModifiable()) {
            this.segment_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
