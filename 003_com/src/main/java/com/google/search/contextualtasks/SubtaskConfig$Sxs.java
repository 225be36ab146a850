package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubtaskConfig$Sxs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig$Sxs DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private SubtaskConfig$Sxs() {
        GeneratedMessageLite.emptyIntList();
        GeneratedMessageLite.emptyProtobufList();
    }

    static {
        SubtaskConfig$Sxs defaultInstance = new SubtaskConfig$Sxs();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$Sxs.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new SubtaskConfig$Sxs();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 4:
                return new SubtaskConfig$Sxs$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$Sxs.class) {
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
