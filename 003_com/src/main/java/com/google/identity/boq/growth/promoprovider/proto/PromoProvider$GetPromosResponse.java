package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PromoProvider$GetPromosResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PromoProvider$GetPromosResponse DEFAULT_INSTANCE = new PromoProvider$GetPromosResponse();
    public Internal$ProtobufList promo_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$GetPromosResponse.class, DEFAULT_INSTANCE);
    }

    private PromoProvider$GetPromosResponse() {
        emptyProtobufList();
        emptyProtobufList();
    }

    public java.util.List<PromoProvider$GetPromosResponse$Promotion> getPromoList() {
        return promo_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object arg1, Object arg2) {
        int ordinal = invoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Parser is created lazily with double-checked locking.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (PromoProvider$GetPromosResponse.class) {
                                    Parser parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                    return parser1;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PromoProvider$GetPromosResponse$Builder();
                }
                return new PromoProvider$GetPromosResponse();
            }
            Object[] objects = {"promo_", PromoProvider$GetPromosResponse$Promotion.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
        }
        return (byte) 1;
    }
}
