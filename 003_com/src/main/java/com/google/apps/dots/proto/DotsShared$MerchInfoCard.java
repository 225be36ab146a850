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
    // The card's texts and image, as the card list reads them; no copy in the tree numbers them: 1-3,
    // the lowest free numbers, has-bits 0x1-0x4.
    public String header_ = "";
    public String subheader_ = "";
    public DotsShared$Item$Value$Image cardImage_;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\004\006\000\001\001\007\006\000\000\003\001\u1008\000\002\u1008\001\003\u1009\002\004\u1409\004\006\u1409\005\007\u1409\006", new Object[]{"bitField0_", "header_", "subheader_", "cardImage_", "cardClickAction_", "primaryButton_", "dismissButton_"});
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
