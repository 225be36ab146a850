package com.google.protos.experiments.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TypedFeatures$Int32ListParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedFeatures$Int32ListParam DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$IntList element_ = emptyIntList();

    private TypedFeatures$Int32ListParam() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001'", new Object[]{"element_"});
            return newMessageInfo;
        }
        if (ordinal == 3) {
            return new TypedFeatures$Int32ListParam();
        }
        if (ordinal == 4) {
            return new TypedFeatures$Int32ListParam$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (TypedFeatures$Int32ListParam.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        TypedFeatures$Int32ListParam typedFeatures$Int32ListParam = new TypedFeatures$Int32ListParam();
        DEFAULT_INSTANCE = typedFeatures$Int32ListParam;
        GeneratedMessageLite.registerDefaultInstance(TypedFeatures$Int32ListParam.class, typedFeatures$Int32ListParam);
    }
}
