package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TaskCreatorConfig$Internationalization extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaskCreatorConfig$Internationalization DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private MapFieldLite translation_ = MapFieldLite.EMPTY_MAP_FIELD;
    private byte memoizedIsInitialized = 2;

    static {
        TaskCreatorConfig$Internationalization internationalization = new TaskCreatorConfig$Internationalization();
        DEFAULT_INSTANCE = internationalization;
        GeneratedMessageLite.registerDefaultInstance(TaskCreatorConfig$Internationalization.class, internationalization);
    }

    private TaskCreatorConfig$Internationalization() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0001\u0000\u0001\u0002\u0432", new Object[]{"translation_", TaskCreatorConfig$Internationalization$TranslationDefaultEntryHolder.defaultEntry});
            case 3:
                return new TaskCreatorConfig$Internationalization();
            case 4:
                return new TaskCreatorConfig$Internationalization$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TaskCreatorConfig$Internationalization.class) {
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
