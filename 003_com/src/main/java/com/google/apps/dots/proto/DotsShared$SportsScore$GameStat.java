package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One statistic of a game: each team's value and an icon.
 */
public final class DotsShared$SportsScore$GameStat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsScore$GameStat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String firstTeamText_;
    public String secondTeamText_;
    public DotsShared$ClientIcon icon_;

    static {
        DotsShared$SportsScore$GameStat message = new DotsShared$SportsScore$GameStat();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsScore$GameStat.class, message);
    }

    private DotsShared$SportsScore$GameStat() {
        this.firstTeamText_ = "";
        this.secondTeamText_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "firstTeamText_", "secondTeamText_", "icon_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new DotsShared$SportsScore$GameStat();
            case 4:
                return new DotsShared$SportsScore$GameStat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsScore$GameStat.class) {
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
