package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * A group of a tournament: its teams, name, colors and content id.
 */
public final class DotsShared$SportsTournament$Group extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament$Group DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList<DotsShared$SportsTournament$TournamentTeam> tournamentTeam_;
    public String name_;
    public DotsClientColor$ClientColor color_;
    public DotsClientColor$ClientColor textColor_;
    public PlayNewsstand$ContentId contentId_;

    static {
        DotsShared$SportsTournament$Group message = new DotsShared$SportsTournament$Group();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament$Group.class, message);
    }

    private DotsShared$SportsTournament$Group() {
        this.tournamentTeam_ = emptyProtobufList();
        this.name_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "tournamentTeam_", DotsShared$SportsTournament$TournamentTeam.class, "name_", "color_", "textColor_", "contentId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003", objects);
            case 3:
                return new DotsShared$SportsTournament$Group();
            case 4:
                return new DotsShared$SportsTournament$Group$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament$Group.class) {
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
}
