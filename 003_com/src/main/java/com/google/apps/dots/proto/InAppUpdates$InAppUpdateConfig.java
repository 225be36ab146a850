package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InAppUpdates$InAppUpdateConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InAppUpdates$InAppUpdateConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList triggers_ = GeneratedMessageLite.emptyProtobufList();

    static {
        InAppUpdates$InAppUpdateConfig defaultInstance = new InAppUpdates$InAppUpdateConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InAppUpdates$InAppUpdateConfig.class, defaultInstance);
    }

    private InAppUpdates$InAppUpdateConfig() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"triggers_", InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger.class});
            case 3:
                return new InAppUpdates$InAppUpdateConfig();
            case 4:
                return new InAppUpdates$InAppUpdateConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (InAppUpdates$InAppUpdateConfig.class) {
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
