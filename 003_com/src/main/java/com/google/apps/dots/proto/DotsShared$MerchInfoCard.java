package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MerchInfoCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$MerchInfoCard DEFAULT_INSTANCE = new DotsShared$MerchInfoCard();
    public int bitField0_;
    public DotsShared$MessageAction cardClickAction_;
    public DotsShared$MessageAction dismissButton_;
    private byte memoizedIsInitialized = 2;
    public DotsShared$MessageAction primaryButton_;

    private DotsShared$MerchInfoCard() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MerchInfoCard.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0004\u0007\u0003\0\0\u0003\u0004\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006", new Object[]{"bitField0_", "cardClickAction_", "primaryButton_", "dismissButton_"});
            case 3:
                return new DotsShared$MerchInfoCard();
            case 4:
                return new DotsShared$MerchInfoCard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MerchInfoCard.class) {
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
