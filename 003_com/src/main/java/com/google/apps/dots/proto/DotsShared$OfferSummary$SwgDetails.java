package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The publisher subscription (Subscribe with Google) sold by an offer: its store SKU and the package that sells it.
 */
public final class DotsShared$OfferSummary$SwgDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OfferSummary$SwgDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String swgSku_;
    public String swgSkuPackage_;

    static {
        DotsShared$OfferSummary$SwgDetails message = new DotsShared$OfferSummary$SwgDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSummary$SwgDetails.class, message);
    }

    private DotsShared$OfferSummary$SwgDetails() {
        this.swgSku_ = "";
        this.swgSkuPackage_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "swgSku_", "swgSkuPackage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$OfferSummary$SwgDetails();
            case 4:
                return new DotsShared$OfferSummary$SwgDetails$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$OfferSummary$SwgDetails.class) {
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
