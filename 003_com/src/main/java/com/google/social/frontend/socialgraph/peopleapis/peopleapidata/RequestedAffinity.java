package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestedAffinity extends GeneratedMessageLite<RequestedAffinity, RequestedAffinity.Builder> implements MessageLiteOrBuilder {
    public static final RequestedAffinity DEFAULT_INSTANCE;
    private static volatile Parser<RequestedAffinity> PARSER;
    public int bitField0_;
    public String type_ = "";

    private RequestedAffinity() {
    }

    static {
        RequestedAffinity requestedAffinity = new RequestedAffinity();
        DEFAULT_INSTANCE = requestedAffinity;
        GeneratedMessageLite.registerDefaultInstance(RequestedAffinity.class, requestedAffinity);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RequestedAffinity, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(RequestedAffinity.DEFAULT_INSTANCE);
        }

        public final Builder setType(String str) {
            copyOnWrite();
            RequestedAffinity requestedAffinity = this.instance;
            if (str != null) {
                requestedAffinity.bitField0_ |= 1;
                requestedAffinity.type_ = str;
                return this;
            }
            throw new NullPointerException();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
        // Cases: get/set memoized initialization, message info, new instance, new builder, default instance, parser
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "type_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", objects);
            case 3:
                return new RequestedAffinity();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RequestedAffinity> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestedAffinity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
