package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The terms of a subscription: trial and recurring periods.
 */
public final class DotsShared$OfferSummary$SubscriptionTerms extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OfferSummary$SubscriptionTerms DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$Period trialPeriod_;
    public DotsShared$Period recurringPeriod_;

    static {
        DotsShared$OfferSummary$SubscriptionTerms message = new DotsShared$OfferSummary$SubscriptionTerms();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSummary$SubscriptionTerms.class, message);
    }

    private DotsShared$OfferSummary$SubscriptionTerms() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "trialPeriod_", "recurringPeriod_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new DotsShared$OfferSummary$SubscriptionTerms();
            case 4:
                return new DotsShared$OfferSummary$SubscriptionTerms$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$OfferSummary$SubscriptionTerms.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
