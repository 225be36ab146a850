package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TaskCreatorConfig$Internationalization$Translation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaskCreatorConfig$Internationalization$Translation DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        TaskCreatorConfig$Internationalization$Translation translation = new TaskCreatorConfig$Internationalization$Translation();
        DEFAULT_INSTANCE = translation;
        GeneratedMessageLite.registerDefaultInstance(TaskCreatorConfig$Internationalization$Translation.class, translation);
    }

    private TaskCreatorConfig$Internationalization$Translation() {
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new TaskCreatorConfig$Internationalization$Translation();
            case 4:
                return new TaskCreatorConfig$Internationalization$Translation$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TaskCreatorConfig$Internationalization$Translation.class) {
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
