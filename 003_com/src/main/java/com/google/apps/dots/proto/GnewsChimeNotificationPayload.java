package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GnewsChimeNotificationPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GnewsChimeNotificationPayload DEFAULT_INSTANCE = new GnewsChimeNotificationPayload();
    private static volatile Parser PARSER = null;
    public long docId_ = 0;
    public String notificationId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GnewsChimeNotificationPayload.class, DEFAULT_INSTANCE);
    }

    private GnewsChimeNotificationPayload() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0003", new Object[]{"notificationId_", "docId_"});
            case 3:
                return new GnewsChimeNotificationPayload();
            case 4:
                return new GnewsChimeNotificationPayload$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GnewsChimeNotificationPayload.class) {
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
