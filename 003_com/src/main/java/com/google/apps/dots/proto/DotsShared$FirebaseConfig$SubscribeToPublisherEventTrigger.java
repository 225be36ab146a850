package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A publisher event to log when an edition of the app is bought: the app id it is for and the event
 * name (fields 1 and 2 chosen: the tree numbers none).
 */
public final class DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appId_;
    public String eventName_;

    static {
        DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger message = new DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger.class, message);
    }

    private DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger() {
        this.appId_ = "";
        this.eventName_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appId_", "eventName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger();
            case 4:
                return new DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger.class) {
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
