package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A segment of a tournament stage: a game, a group or a team, and its cards.
 */
public final class DotsShared$SportsTournament$Segment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament$Segment DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object element_;
    public int elementCase_;
    public int segmentType_;
    public Internal$ProtobufList<DotsShared$SportsTournament$Card> card_;
    public int selectedCardIndex_;

    static {
        DotsShared$SportsTournament$Segment message = new DotsShared$SportsTournament$Segment();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament$Segment.class, message);
    }

    private DotsShared$SportsTournament$Segment() {
        this.card_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"element_", "elementCase_", "bitField0_", "segmentType_", DotsShared$SportsScore.class, DotsShared$SportsTournament$Group.class, "card_", DotsShared$SportsTournament$Card.class, "selectedCardIndex_", DotsShared$SportsTournament$TournamentTeam.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0001\u0001\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u1004\u0000\u0002<\u0000\u0003<\u0000\u0004\u001b\u0005\u1004\u0003\u0007<\u0000", objects);
            case 3:
                return new DotsShared$SportsTournament$Segment();
            case 4:
                return new DotsShared$SportsTournament$Segment$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament$Segment.class) {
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

    public final void ensureCardIsMutable() {
        Internal$ProtobufList<DotsShared$SportsTournament$Card> list = this.card_;
        if (!list.isModifiable()) {
            this.card_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
