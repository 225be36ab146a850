package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsGrowthkit$GrowthkitConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsGrowthkit$GrowthkitConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList a2PoweredEvents_;

    static {
        DotsGrowthkit$GrowthkitConfig instance;
        instance = new DotsGrowthkit$GrowthkitConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsGrowthkit$GrowthkitConfig.class, instance);
    }

    private DotsGrowthkit$GrowthkitConfig() {
        this.a2PoweredEvents_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Dispatches protobuf-lite runtime requests by method ordinal.
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] objects = {"a2PoweredEvents_", DotsGrowthkit$GrowthkitConfig$A2PoweredEvent.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case 3:
                return new DotsGrowthkit$GrowthkitConfig();
            case 4:
                return new DotsGrowthkit$GrowthkitConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsGrowthkit$GrowthkitConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
