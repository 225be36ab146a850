package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PersonRef extends GeneratedMessageLite<PersonRef, PersonRef.Builder> implements MessageLiteOrBuilder {
    public static final PersonRef DEFAULT_INSTANCE;
    private static volatile Parser<PersonRef> PARSER;
    public int bitField0_;
    public String personId_ = "";

    private PersonRef() {
    }

    public final String getPersonId() {
        return this.personId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "personId_"});
            case 3:
                return new PersonRef();
            case 4:
                return new PersonRef.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PersonRef> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonRef.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<PersonRef, PersonRef.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PersonRef.DEFAULT_INSTANCE);
        }
    }

    static {
        PersonRef personRef = new PersonRef();
        DEFAULT_INSTANCE = personRef;
        GeneratedMessageLite.registerDefaultInstance(PersonRef.class, personRef);
    }
}
