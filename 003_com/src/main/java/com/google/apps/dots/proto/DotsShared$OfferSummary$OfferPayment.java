package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The payment of an offer; the program reads and writes it whole.
 */
public final class DotsShared$OfferSummary$OfferPayment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OfferSummary$OfferPayment DEFAULT_INSTANCE;
    public int bitField0_;
    // The payment's price; field number 1 chosen (the tree numbers none).
    public long micros_;
    private static volatile Parser PARSER;


    static {
        DotsShared$OfferSummary$OfferPayment message = new DotsShared$OfferSummary$OfferPayment();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSummary$OfferPayment.class, message);
    }

    private DotsShared$OfferSummary$OfferPayment() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "micros_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", objects);
            case 3:
                return new DotsShared$OfferSummary$OfferPayment();
            case 4:
                return new DotsShared$OfferSummary$OfferPayment$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$OfferSummary$OfferPayment.class) {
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
