package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The publication of a subscription sold through the publisher.
 */
public final class DotsShared$OfferSummary$SwgPsvDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OfferSummary$SwgPsvDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String publicationId_;
    public String openAuthServiceID_;

    static {
        DotsShared$OfferSummary$SwgPsvDetails message = new DotsShared$OfferSummary$SwgPsvDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSummary$SwgPsvDetails.class, message);
    }

    private DotsShared$OfferSummary$SwgPsvDetails() {
        this.publicationId_ = "";
        this.openAuthServiceID_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "publicationId_", "openAuthServiceID_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$OfferSummary$SwgPsvDetails();
            case 4:
                return new DotsShared$OfferSummary$SwgPsvDetails$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$OfferSummary$SwgPsvDetails.class) {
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
