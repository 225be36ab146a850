package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ContextualQuestion$SuggestedEntity extends GeneratedMessageLite<DotsShared$ContextualQuestion$SuggestedEntity, DotsShared$ContextualQuestion$SuggestedEntity$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ContextualQuestion$SuggestedEntity> PARSER;
    public static final DotsShared$ContextualQuestion$SuggestedEntity DEFAULT_INSTANCE;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$ContextualQuestion$SuggestedEntity contextualQuestion$SuggestedEntity = new DotsShared$ContextualQuestion$SuggestedEntity();
        DEFAULT_INSTANCE = contextualQuestion$SuggestedEntity;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ContextualQuestion$SuggestedEntity.class, contextualQuestion$SuggestedEntity);
    }

    private DotsShared$ContextualQuestion$SuggestedEntity() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "appSummary_", "appFamilySummary_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", objects);
            case 3:
                return new DotsShared$ContextualQuestion$SuggestedEntity();
            case 4:
                return new DotsShared$ContextualQuestion$SuggestedEntity$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ContextualQuestion$SuggestedEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ContextualQuestion$SuggestedEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
