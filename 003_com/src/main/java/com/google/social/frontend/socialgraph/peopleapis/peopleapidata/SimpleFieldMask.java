package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SimpleFieldMask extends GeneratedMessageLite<SimpleFieldMask, SimpleFieldMask.Builder> implements MessageLiteOrBuilder {
    public static final SimpleFieldMask DEFAULT_INSTANCE;
    private static volatile Parser<SimpleFieldMask> PARSER;
    public int bitField0_;
    public int fieldMask_ = 1;

    private SimpleFieldMask() {
    }

    static {
        SimpleFieldMask simpleFieldMask = new SimpleFieldMask();
        DEFAULT_INSTANCE = simpleFieldMask;
        GeneratedMessageLite.registerDefaultInstance(SimpleFieldMask.class, simpleFieldMask);
    }

    public enum FieldMask implements Internal$EnumLite {
        UNKNOWN_FIELD_MASK(0),
        MINIMAL(1),
        RICH(2),
        FULL(3),
        MINIMAL_WITH_EMAIL_PHONE(4);
        
        public final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final String toString() {
            return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
        }

        public static FieldMask forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_FIELD_MASK;
            }
            if (i == 1) {
                return MINIMAL;
            }
            if (i == 2) {
                return RICH;
            }
            if (i == 3) {
                return FULL;
            }
            if (i != 4) {
                return null;
            }
            return MINIMAL_WITH_EMAIL_PHONE;
        }

        public static Internal$EnumVerifier internalGetVerifier() {
            return FieldMaskVerifier.INSTANCE;
        }

        private FieldMask(int i) {
            this.value = i;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SimpleFieldMask, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SimpleFieldMask.DEFAULT_INSTANCE);
        }

        public final Builder setFieldMask(FieldMask fieldMask) {
            copyOnWrite();
            SimpleFieldMask simpleFieldMask = this.instance;
            if (fieldMask != null) {
                simpleFieldMask.bitField0_ |= 1;
                simpleFieldMask.fieldMask_ = fieldMask.getNumber();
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
                Object[] objects = new Object[]{"bitField0_", "fieldMask_", FieldMask.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000", objects);
            case 3:
                return new SimpleFieldMask();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SimpleFieldMask> parser = PARSER;
                if (parser == null) {
                    synchronized (SimpleFieldMask.class) {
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
