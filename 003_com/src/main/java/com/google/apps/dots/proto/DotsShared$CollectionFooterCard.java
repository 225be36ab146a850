package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$CollectionFooterCard extends GeneratedMessageLite<DotsShared$CollectionFooterCard, DotsShared$CollectionFooterCard$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$CollectionFooterCard> PARSER;
    public static final DotsShared$CollectionFooterCard DEFAULT_INSTANCE;
    public int bitField0_;
    public DotsShared$ClientLink bottomLink_;
    public String title_ = "";
    public String subtitle_ = "";
    public Internal$ProtobufList<DotsShared$MessageAction> buttons_ = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$CollectionFooterCard dotsShared$CollectionFooterCard = new DotsShared$CollectionFooterCard();
        DEFAULT_INSTANCE = dotsShared$CollectionFooterCard;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$CollectionFooterCard.class, dotsShared$CollectionFooterCard);
    }

    private DotsShared$CollectionFooterCard() {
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
                Object[] objects = {"bitField0_", "title_", "subtitle_", "buttons_", DotsShared$MessageAction.class, "bottomLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u041b\u0004\u1009\u0002", objects);
            case 3:
                return new DotsShared$CollectionFooterCard();
            case 4:
                return new DotsShared$CollectionFooterCard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$CollectionFooterCard> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$CollectionFooterCard.class) {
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
