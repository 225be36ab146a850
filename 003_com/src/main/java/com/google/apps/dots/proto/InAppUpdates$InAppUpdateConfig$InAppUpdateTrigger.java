package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int allowableAppStalenessDays_;
    private int bitField0_;
    public int throttlingHours_;

    static {
        InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger defaultInstance = new InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger.class, defaultInstance);
    }

    private InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser defaultInstanceBasedParser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "allowableAppStalenessDays_", "throttlingHours_"});
            case 3:
                return new InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger();
            case 4:
                return new InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger.class) {
                    defaultInstanceBasedParser = PARSER;
                    if (defaultInstanceBasedParser == null) {
                        defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                    }
                }
                return defaultInstanceBasedParser;
        }
    }
}
