package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What to fetch ahead when a notification arrives: a post, or an edition.
 */
public final class DotsShared$ClientNotification$PrefetchDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientNotification$PrefetchDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String postId_;
    public String appId_;
    public String appFamilyId_;
    public String ampUrl_;

    static {
        DotsShared$ClientNotification$PrefetchDetails message = new DotsShared$ClientNotification$PrefetchDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientNotification$PrefetchDetails.class, message);
    }

    private DotsShared$ClientNotification$PrefetchDetails() {
        this.postId_ = "";
        this.appId_ = "";
        this.appFamilyId_ = "";
        this.ampUrl_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "postId_", "appId_", "appFamilyId_", "ampUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", objects);
            case 3:
                return new DotsShared$ClientNotification$PrefetchDetails();
            case 4:
                return new DotsShared$ClientNotification$PrefetchDetails$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientNotification$PrefetchDetails.class) {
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
