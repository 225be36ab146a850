package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target$PurchaseDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$PurchaseDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private DotsShared$AppFamilySummary appFamilySummary_;
    private DotsShared$ApplicationSummary applicationSummary_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$MessageAction$Target$PurchaseDetails defaultInstance = new DotsShared$MessageAction$Target$PurchaseDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$PurchaseDetails.class, defaultInstance);
    }

    private DotsShared$MessageAction$Target$PurchaseDetails() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DotsShared$MessageAction$Target$PurchaseDetails();
            case NEW_BUILDER:
                return new DotsShared$MessageAction$Target$PurchaseDetails$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appFamilySummary_", "applicationSummary_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case GET_PARSER:
                Parser existing = PARSER;
                if (existing != null) {
                    return existing;
                }
                synchronized (DotsShared$MessageAction$Target$PurchaseDetails.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
