package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class AutocompletePeopleRequestOptionsLite extends GeneratedMessageLite<AutocompletePeopleRequestOptionsLite, AutocompletePeopleRequestOptionsLite.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<AutocompletePeopleRequestOptionsLite> PARSER;
    public static final AutocompletePeopleRequestOptionsLite DEFAULT_INSTANCE;

    public static final class Builder extends GeneratedMessageLite.Builder<AutocompletePeopleRequestOptionsLite, Builder>
            implements MessageLiteOrBuilder {
        Builder() {
            super(AutocompletePeopleRequestOptionsLite.DEFAULT_INSTANCE);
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
                return new RawMessageInfo(AutocompletePeopleRequestOptionsLite.DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new AutocompletePeopleRequestOptionsLite();
            case 4:
                return new Builder();
            case 5:
                return AutocompletePeopleRequestOptionsLite.DEFAULT_INSTANCE;
            case 6:
                Parser<AutocompletePeopleRequestOptionsLite> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AutocompletePeopleRequestOptionsLite.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(AutocompletePeopleRequestOptionsLite.DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private AutocompletePeopleRequestOptionsLite() {
    }

    static {
        DEFAULT_INSTANCE = new AutocompletePeopleRequestOptionsLite();
        GeneratedMessageLite.defaultInstanceMap.put(AutocompletePeopleRequestOptionsLite.class, DEFAULT_INSTANCE);
    }
}
