package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.DoubleArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$DoubleList;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$AdRule extends GeneratedMessageLite<DotsPostRendering$AdRule, DotsPostRendering$AdRule$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$AdRule> PARSER;
    public static final DotsPostRendering$AdRule DEFAULT_INSTANCE = new DotsPostRendering$AdRule();
    public int bitField0_;
    public boolean negate_;
    public int operator_;
    public int clientKey_ = 1;
    public Internal$ProtobufList<DotsPostRendering$AdRule> subrules_ = (Internal$ProtobufList<DotsPostRendering$AdRule>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList<String> stringValues_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$LongList longValues_ = LongArrayList.EMPTY_LIST;
    public Internal$DoubleList doubleValues_ = DoubleArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$AdRule.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$AdRule() {}

    public final boolean hasOperator() {
        return (bitField0_ & 1) != 0;
    }

    public final DotsPostRendering$AdRule$Operator getOperator() {
        DotsPostRendering$AdRule$Operator operator = DotsPostRendering$AdRule$Operator.forNumber(operator_);
        return operator == null ? DotsPostRendering$AdRule$Operator.ALWAYS_TRUE : operator;
    }

    public final boolean hasClientKey() {
        return (bitField0_ & 2) != 0;
    }

    public final DotsPostRendering$AdRule$ClientKey getClientKey() {
        DotsPostRendering$AdRule$ClientKey key = DotsPostRendering$AdRule$ClientKey.forNumber(clientKey_);
        return key == null ? DotsPostRendering$AdRule$ClientKey.APP_VERSION : key;
    }

    public final java.util.List<DotsPostRendering$AdRule> getSubrulesList() {
        return subrules_;
    }

    public final boolean getNegate() {
        return negate_;
    }

    public final java.util.List<String> getStringValuesList() {
        return stringValues_;
    }

    public final java.util.List<Long> getLongValuesList() {
        return longValues_;
    }

    public final java.util.List<Double> getDoubleValuesList() {
        return doubleValues_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
            Object arg) {
        Class<DotsPostRendering$AdRule> messageClass = DotsPostRendering$AdRule.class;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"bitField0_", "operator_", DotsPostRendering$AdRule$Operator.internalGetVerifier(), "clientKey_",
                            DotsPostRendering$AdRule$ClientKey.internalGetVerifier(), "subrules_", DotsPostRendering$AdRule.class, "negate_", "stringValues_",
                            "longValues_", "doubleValues_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0004\0\u0001\f\0\u0002\f\u0001\u0003\u001b\u0004\u0007\u0002\u0005\u001a\u0006\u0014\u0007\u0012",
                            objects);
                }
            case 3:
                return new DotsPostRendering$AdRule();
            case 4:
                return new DotsPostRendering$AdRule$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (messageClass) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
