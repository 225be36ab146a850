package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.search.contextualtasks.TaskCreatorConfig;

public final class DotsContextualTask$ContextualTaskSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContextualTask$ContextualTaskSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public Timestamp taskCreationTimestamp_;
    public TaskCreatorConfig taskCreatorConfig_;
    private byte memoizedIsInitialized = 2;
    public String projectName_ = "";
    public String taskId_ = "";

    static {
        DotsContextualTask$ContextualTaskSummary dotsContextualTask$ContextualTaskSummary = new DotsContextualTask$ContextualTaskSummary();
        DEFAULT_INSTANCE = dotsContextualTask$ContextualTaskSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsContextualTask$ContextualTaskSummary.class, dotsContextualTask$ContextualTaskSummary);
    }

    private DotsContextualTask$ContextualTaskSummary() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                objArr = new Object[]{"bitField0_", "projectName_", "taskId_", "taskCreatorConfig_", "taskCreationTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u1409\u0002\u0004\u1009\u0003", objArr);
            case 3:
                return new DotsContextualTask$ContextualTaskSummary();
            case 4:
                return new DotsContextualTask$ContextualTaskSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContextualTask$ContextualTaskSummary.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public Timestamp getTaskCreationTimestamp() {
    return taskCreationTimestamp_ == null ? Timestamp.getDefaultInstance() : taskCreationTimestamp_;
  }

  public TaskCreatorConfig getTaskCreatorConfig() {
    return taskCreatorConfig_ == null ? TaskCreatorConfig.DEFAULT_INSTANCE : taskCreatorConfig_;
  }

  public String getTaskId() {
    return taskId_;
  }
}
