package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsNotificationConstants$NotificationCategory$NotificationCategoryVerifier;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel$NotificationChannelVerifier;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationDispatcher$NotificationDispatcherVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;

public final class NotificationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final NotificationInfo DEFAULT_INSTANCE = new NotificationInfo();
    public int bitField0_;
    public long docId_;
    public int notificationCategory_;
    public int notificationChannel_;
    public int notificationDispatcher_;
    public PlayNewsstand$NotificationMetadata notificationMetadata_;
    public String notificationId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationInfo.class, DEFAULT_INSTANCE);
    }

    private NotificationInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "notificationId_", "docId_", "notificationDispatcher_", DotsNotificationConstants$NotificationDispatcher$NotificationDispatcherVerifier.INSTANCE, "notificationCategory_", DotsNotificationConstants$NotificationCategory$NotificationCategoryVerifier.INSTANCE, "notificationChannel_", DotsNotificationConstants$NotificationChannel$NotificationChannelVerifier.INSTANCE, "notificationMetadata_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u1009\u0005", objArr);
            case 3:
                return new NotificationInfo();
            case 4:
                return new NotificationInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
