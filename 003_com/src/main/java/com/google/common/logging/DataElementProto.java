package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataElementProto {
    public static final class DataElement extends GeneratedMessageLite<DataElement, DataElement.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<DataElement> PARSER;
        public static final DataElement DEFAULT_INSTANCE = new DataElement();
        public int bitField0_;
        public Graft.VisualElementTreeRef reference_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(DataElement.class, DEFAULT_INSTANCE);
        }

        private DataElement() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i10, Object obj) {
            switch (i10 - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u0409\u0000", new Object[]{"bitField0_", "reference_"});
                case 3:
                    return new DataElement();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DataElement> p10 = PARSER;
                    if (p10 == null) {
                        synchronized (DataElement.class) {
                            p10 = PARSER;
                            if (p10 == null) {
                                p10 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p10;
                            }
                        }
                    }
                    return p10;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DataElement, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DataElement.DEFAULT_INSTANCE);
            }
        }
    }
}
