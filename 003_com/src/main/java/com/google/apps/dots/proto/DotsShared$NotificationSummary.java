package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NotificationSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$NotificationSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private DotsShared$NotificationSummary$ContentTargetSummary contentTarget_;
    private DotsShared$MessageAction dismissAction_;
    private int bitField0_;
    private DotsShared$MessageAction openAction_;
    private byte memoizedIsInitialized = 2;
    // The fields below are read by the notification cluster (GUNS processor, actions, analytics) and
    // dropped from this shrunk message; no copy in the tree gives their numbers, so they are numbered
    // here (1, 3-7), with has-bits 0x10-0x200.
    private String notificationId_ = "";
    private int category_;
    private String titleText_ = "";
    private int viewType_;
    private long publishTime_;
    private boolean receivePingRequested_;

    public final boolean hasContentTarget() {
        return (bitField0_ & 0x8) != 0;
    }

    public final DotsShared$NotificationSummary$ContentTargetSummary getContentTarget() {
        DotsShared$NotificationSummary$ContentTargetSummary contentTarget = contentTarget_;
        return contentTarget == null ? DotsShared$NotificationSummary$ContentTargetSummary.DEFAULT_INSTANCE : contentTarget;
    }

    public final String getNotificationId() {
        return notificationId_;
    }

    public final int getCategory() {
        return category_;
    }

    public final String getTitleText() {
        return titleText_;
    }

    public final int getViewType() {
        return viewType_;
    }

    public final long getPublishTime() {
        return publishTime_;
    }

    public final boolean getReceivePingRequested() {
        return receivePingRequested_;
    }

    static {
        DotsShared$NotificationSummary dotsShared$NotificationSummary = new DotsShared$NotificationSummary();
        DEFAULT_INSTANCE = dotsShared$NotificationSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NotificationSummary.class, dotsShared$NotificationSummary);
    }

    private DotsShared$NotificationSummary() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (DotsShared$NotificationSummary.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DotsShared$NotificationSummary$Builder();
            }
            return new DotsShared$NotificationSummary();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0009\u0000\u0001\u0001\r\u0009\u0000\u0000\u0003\u0001\u1008\u0004\u0002\u1409\u0003\u0003\u1004\u0005\u0004\u1008\u0006\u0005\u1004\u0007\u0006\u1002\u0008\u0007\u1007\u0009\u000b\u1409\u0001\r\u1409\u0002", new Object[]{"bitField0_", "notificationId_", "contentTarget_", "category_", "titleText_", "viewType_", "publishTime_", "receivePingRequested_", "openAction_", "dismissAction_"});
        }
    }
}
