package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class TaskCreatorConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaskCreatorConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private TaskCreatorConfig$Internationalization internationalization_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList subtask_ = emptyProtobufList();

    static {
        TaskCreatorConfig taskCreatorConfig = new TaskCreatorConfig();
        DEFAULT_INSTANCE = taskCreatorConfig;
        GeneratedMessageLite.registerDefaultInstance(TaskCreatorConfig.class, taskCreatorConfig);
    }

    private TaskCreatorConfig() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0004\u0002\u0000\u0001\u0002\u0002\u041b\u0004\u1409\u0001", new Object[]{"bitField0_", "subtask_", SubtaskConfig.class, "internationalization_"});
            case 3:
                return new TaskCreatorConfig();
            case 4:
                return new TaskCreatorConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TaskCreatorConfig.class) {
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

    // Accessors in the lite-message form its callers read (ContextualTaskHelper).
    public List<SubtaskConfig> getSubtaskList() {
        return subtask_;
    }
}
