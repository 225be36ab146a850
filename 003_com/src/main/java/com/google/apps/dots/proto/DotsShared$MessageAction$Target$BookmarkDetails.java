package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Details for MessageAction.Target.BookmarkDetails
 */
public final class DotsShared$MessageAction$Target$BookmarkDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$BookmarkDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object targetSummary_;
    public int targetSummaryCase_ = 0;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$MessageAction$Target$BookmarkDetails defaultInstance = new DotsShared$MessageAction$Target$BookmarkDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$BookmarkDetails.class, defaultInstance);
    }

    private DotsShared$MessageAction$Target$BookmarkDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DotsShared$MessageAction$Target$BookmarkDetails();
            case NEW_BUILDER:
                return new DotsShared$MessageAction$Target$BookmarkDetails$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"targetSummary_", "targetSummaryCase_", DotsShared$PostSummary.class, DotsShared$WebPageSummary.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\u0002\u0001\u043c\0\u0002\u043c\0", objects);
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
                    synchronized (DotsShared$MessageAction$Target$BookmarkDetails.class) {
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
