package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A team's status in a tournament and its statistics.
 */
public final class DotsShared$SportsTournament$TeamSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament$TeamSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$SportsTournament$TournamentTeam tournamentTeam_;
    public DotsShared$Table statistics_;
    public String teamStatus_;
    public DotsClientColor$ClientColor teamStatusColor_;

    static {
        DotsShared$SportsTournament$TeamSummary message = new DotsShared$SportsTournament$TeamSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament$TeamSummary.class, message);
    }

    private DotsShared$SportsTournament$TeamSummary() {
        this.teamStatus_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "tournamentTeam_", "statistics_", "teamStatus_", "teamStatusColor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1009\u0003", objects);
            case 3:
                return new DotsShared$SportsTournament$TeamSummary();
            case 4:
                return new DotsShared$SportsTournament$TeamSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament$TeamSummary.class) {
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
