package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Which events are sent to the publisher's analytics.
 */
public final class DotsShared$FirebaseConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$FirebaseConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList subscribeToPublisherEventTriggers_;

    static {
        DotsShared$FirebaseConfig message = new DotsShared$FirebaseConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$FirebaseConfig.class, message);
    }

    private DotsShared$FirebaseConfig() {
        this.subscribeToPublisherEventTriggers_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"subscribeToPublisherEventTriggers_", DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DotsShared$FirebaseConfig();
            case 4:
                return new DotsShared$FirebaseConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$FirebaseConfig.class) {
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
