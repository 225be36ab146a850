package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GroupDecorator extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String preview_ = "";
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
                Object[] messageInfoObjects = {"bitField0_", "sportsScore_", "briefingOptions_", "pagerLinks_", "wideLogo_", "bookendType_", DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier.INSTANCE, "facetGroupDecorator_", "groupActions_", DotsShared$MessageAction.class, "preview_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\010\000\001\002\022\010\000\001\002\002\u1009\001\007\u1409\006\010\u1009\007\011\u1009\010\012\u180c\012\020\u1009\017\022\u041b\005\u1008\004", messageInfoObjects);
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
