package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PromoProvider$PromoIdentification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PromoProvider$PromoIdentification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int impressionCappingId_;
    public Internal$IntList mendelId_ = emptyIntList();

    private PromoProvider$PromoIdentification() {
    }

    public int getImpressionCappingId() {
        return impressionCappingId_;
    }

    static {
        PromoProvider$PromoIdentification promoProviderPromoIdentification = new PromoProvider$PromoIdentification();
        DEFAULT_INSTANCE = promoProviderPromoIdentification;
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$PromoIdentification.class, promoProviderPromoIdentification);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] args = {"impressionCappingId_", "mendelId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002'", args);
            case 3:
                return new PromoProvider$PromoIdentification();
            case 4:
                return new PromoProvider$PromoIdentification$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (PromoProvider$PromoIdentification.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
