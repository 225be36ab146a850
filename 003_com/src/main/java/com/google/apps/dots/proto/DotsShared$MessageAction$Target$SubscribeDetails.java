package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target$SubscribeDetails extends GeneratedMessageLite<DotsShared$MessageAction$Target$SubscribeDetails, DotsShared$MessageAction$Target$SubscribeDetails$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$SubscribeDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary applicationSummary_;
    public int bitField0_;
    public int subscribeTargetType_;
    public boolean subscribe_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$MessageAction$Target$SubscribeDetails defaultInstance = new DotsShared$MessageAction$Target$SubscribeDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$SubscribeDetails.class, defaultInstance);
    }

    private DotsShared$MessageAction$Target$SubscribeDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DotsShared$MessageAction$Target$SubscribeDetails();
            case NEW_BUILDER:
                return new DotsShared$MessageAction$Target$SubscribeDetails$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appFamilySummary_", "applicationSummary_", "subscribe_", "subscribeTargetType_", DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType$SubscribeTargetTypeVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001\u0003\u1007\u0002\u0004\u180c\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MessageAction$Target$SubscribeDetails.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$MessageAction$Target$SubscribeDetails$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
