package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The game a sports notification shows.
 */
public final class DotsShared$ClientNotification$SportsNotificationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientNotification$SportsNotificationInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$SportsScore$Team homeTeam_;
    public DotsShared$SportsScore$Team awayTeam_;
    public int gameStatus_;
    public String startTime_;
    public String startDate_;

    static {
        DotsShared$ClientNotification$SportsNotificationInfo message = new DotsShared$ClientNotification$SportsNotificationInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientNotification$SportsNotificationInfo.class, message);
    }

    private DotsShared$ClientNotification$SportsNotificationInfo() {
        this.startTime_ = "";
        this.startDate_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "homeTeam_", "awayTeam_", "gameStatus_", "startTime_", "startDate_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004", objects);
            case 3:
                return new DotsShared$ClientNotification$SportsNotificationInfo();
            case 4:
                return new DotsShared$ClientNotification$SportsNotificationInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientNotification$SportsNotificationInfo.class) {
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
