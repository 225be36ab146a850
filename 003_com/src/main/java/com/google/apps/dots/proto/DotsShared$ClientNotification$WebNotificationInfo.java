package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Web page shown by a notification.
 */
public final class DotsShared$ClientNotification$WebNotificationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientNotification$WebNotificationInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isAmp_;
    public String postTitle_;
    public boolean isStamp_;
    public DotsShared$WebPageSummary webPageSummary_;

    static {
        DotsShared$ClientNotification$WebNotificationInfo message = new DotsShared$ClientNotification$WebNotificationInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientNotification$WebNotificationInfo.class, message);
    }

    private DotsShared$ClientNotification$WebNotificationInfo() {
        this.postTitle_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "isAmp_", "postTitle_", "isStamp_", "webPageSummary_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1008\u0002\u0003\u1007\u0001\u0004\u1009\u0003", objects);
            case 3:
                return new DotsShared$ClientNotification$WebNotificationInfo();
            case 4:
                return new DotsShared$ClientNotification$WebNotificationInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientNotification$WebNotificationInfo.class) {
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
