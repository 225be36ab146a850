package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PlaceParams extends GeneratedMessageLite<PlaceParams, PlaceParams.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<PlaceParams> PARSER;
    public static final PlaceParams DEFAULT_INSTANCE;

    public static final class Builder extends GeneratedMessageLite.Builder<PlaceParams, Builder>
            implements MessageLiteOrBuilder {
        Builder() {
            super(PlaceParams.DEFAULT_INSTANCE);
        }
    }

    public enum RequestPlaces implements Internal$EnumLite {
        REQUEST_PLACES_UNKNOWN(0),
        PHONES_TO_UNIQUE_PLACES(2),
        LOCAL_PLUS_PAGES(3);

        private final int value;

        @Override
        public final int getNumber() {
            return value;
        }

        public static RequestPlaces forNumber(int value) {
            switch (value) {
                case 0:
                    return REQUEST_PLACES_UNKNOWN;
                case 2:
                    return PHONES_TO_UNIQUE_PLACES;
                case 3:
                    return LOCAL_PLUS_PAGES;
                default:
                    return null;
            }
        }

        private RequestPlaces(int value) {
            this.value = value;
        }
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int methodToInvoke, final Object arg1) {
        byte b = 1;
        Object info = null;
        switch (methodToInvoke - 1) {
            case 0:
                return b;
            case 1:
                return info;
            case 2:
                return new RawMessageInfo(PlaceParams.DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new PlaceParams();
            case 4:
                return new Builder();
            case 5:
                return PlaceParams.DEFAULT_INSTANCE;
            case 6:
                Parser<PlaceParams> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PlaceParams.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PlaceParams.DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private PlaceParams() {
    }

    static {
        new PlaceParams$1();
        DEFAULT_INSTANCE = new PlaceParams();
        GeneratedMessageLite.defaultInstanceMap.put(PlaceParams.class, DEFAULT_INSTANCE);
    }
}
