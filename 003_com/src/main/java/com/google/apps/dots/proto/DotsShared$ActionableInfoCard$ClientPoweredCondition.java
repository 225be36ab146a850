package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ActionableInfoCard$ClientPoweredCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$ActionableInfoCard$ClientPoweredCondition DEFAULT_INSTANCE = new DotsShared$ActionableInfoCard$ClientPoweredCondition();
    private int bitField0_;
    public Object param_;
    public int paramCase_;
    public int type_;

    static {
    	GeneratedMessageLite.registerDefaultInstance(DotsShared$ActionableInfoCard$ClientPoweredCondition.class, DEFAULT_INSTANCE);
    }

    private DotsShared$ActionableInfoCard$ClientPoweredCondition() {
        this.paramCase_ = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
            	Object[] objArr = new Object[] {"param_", "paramCase_", "bitField0_", "type_", DotsShared$ActionableInfoCard$ClientPoweredCondition$ClientPoweredConditionType$ClientPoweredConditionTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u00026\0", objArr);
            case 3:
                return new DotsShared$ActionableInfoCard$ClientPoweredCondition();
            case 4:
                return new DotsShared$ActionableInfoCard$ClientPoweredCondition$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ActionableInfoCard$ClientPoweredCondition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
