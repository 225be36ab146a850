package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsGrowthkit$GrowthkitConfig$A2PoweredEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsGrowthkit$GrowthkitConfig$A2PoweredEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int a2ActionType_;
    public int a2ElementType_;
    public String appId_ = "";
    public int bitField0_;
    public int growthkitEventCode_;
    public int a2EventType_;

    static {
        DotsGrowthkit$GrowthkitConfig$A2PoweredEvent instance;
        instance = new DotsGrowthkit$GrowthkitConfig$A2PoweredEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsGrowthkit$GrowthkitConfig$A2PoweredEvent.class, instance);
    }

    private DotsGrowthkit$GrowthkitConfig$A2PoweredEvent() {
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
                Object[] objects = {"bitField0_", "growthkitEventCode_", "a2EventType_", DotsConstants$EventType$EventTypeVerifier.INSTANCE, "a2ActionType_", DotsConstants$ActionType$ActionTypeVerifier.INSTANCE, "a2ElementType_", DotsConstants$ElementType$ElementTypeVerifier.INSTANCE, "appId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1008\u0004", objects);
            case 3:
                return new DotsGrowthkit$GrowthkitConfig$A2PoweredEvent();
            case 4:
                return new DotsGrowthkit$GrowthkitConfig$A2PoweredEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsGrowthkit$GrowthkitConfig$A2PoweredEvent.class) {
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
