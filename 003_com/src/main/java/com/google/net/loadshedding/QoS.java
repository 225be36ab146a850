package com.google.net.loadshedding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds the load-shedding quality-of-service messages. A batch data request header carries a
 * RequestQoS; the program sets and reads none of its fields, so it is kept as an empty message whose
 * fields a parse keeps as unknown data.
 */
public final class QoS {
    private QoS() {
    }

    public static final class RequestQoS extends GeneratedMessageLite<RequestQoS, RequestQoS.Builder> implements MessageLiteOrBuilder {
        public static final RequestQoS DEFAULT_INSTANCE;
        private static volatile Parser<RequestQoS> PARSER;

        static {
            RequestQoS requestQoS = new RequestQoS();
            DEFAULT_INSTANCE = requestQoS;
            GeneratedMessageLite.registerDefaultInstance(RequestQoS.class, requestQoS);
        }

        private RequestQoS() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case 3:
                    return new RequestQoS();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<RequestQoS> parser = PARSER;
                    if (parser == null) {
                        synchronized (RequestQoS.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RequestQoS, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
