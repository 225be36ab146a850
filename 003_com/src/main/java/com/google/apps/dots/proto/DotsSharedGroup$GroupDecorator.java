package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GroupDecorator extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$GroupDecorator DEFAULT_INSTANCE = new DotsSharedGroup$GroupDecorator();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int bookendType_;
    private DotsSharedGroup$BriefingGroupOptions briefingOptions_;
    public DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator_;
    public DotsSharedGroup$PagerLinks pagerLinks_;
    // The group's sports score (field 2, as the nano copy reads it; presence bit 2, which the
    // cluster visitors test to pick the sports delegate).
    public DotsShared$SportsScore sportsScore_;
    public DotsShared$Item$Value$Image wideLogo_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList<DotsShared$MessageAction> groupActions_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$GroupDecorator.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$GroupDecorator() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "sportsScore_", "briefingOptions_", "pagerLinks_", "wideLogo_", "bookendType_", DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier.INSTANCE, "facetGroupDecorator_", "groupActions_", DotsShared$MessageAction.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0002\u0012\u0007\u0000\u0001\u0002\u0002\u1009\u0001\u0007\u1409\u0006\b\u1009\u0007\t\u1009\b\n\u180c\n\u0010\u1009\u000f\u0012\u041b", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$GroupDecorator();
            case 4:
                return new DotsSharedGroup$GroupDecorator$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$GroupDecorator.class) {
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
