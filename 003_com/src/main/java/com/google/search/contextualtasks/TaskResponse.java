package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TaskResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final TaskResponse DEFAULT_INSTANCE;
  public int bitField0_;
  public Timestamp clientCompletionTime_;
  public Timestamp clientViewTime_;
  public Timestamp completionTime_;
  public Internal$ProtobufList subtask_ = emptyProtobufList();
  public Timestamp viewTime_;

  static {
    TaskResponse taskResponse = new TaskResponse();
    DEFAULT_INSTANCE = taskResponse;
    GeneratedMessageLite.registerDefaultInstance(TaskResponse.class, taskResponse);
  }

  private TaskResponse() {
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0002\u0007\u0005\u0000\u0001\u0000\u0002\u001b\u0004\u1009\u0000\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003", new Object[]{"bitField0_", "subtask_", SubtaskResponse.class, "viewTime_", "completionTime_", "clientViewTime_", "clientCompletionTime_"});
      case 3:
        return new TaskResponse();
      case 4:
        return new TaskResponse$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        Parser parser2 = parser;
        if (parser == null) {
          Class<TaskResponse> cls = TaskResponse.class;
          synchronized (cls) {
            Parser parser3 = PARSER;
            Parser parser4 = parser3;
            if (parser3 == null) {
              Parser generatedMessageLite$DefaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = generatedMessageLite$DefaultInstanceBasedParser;
              parser4 = generatedMessageLite$DefaultInstanceBasedParser;
            }
            parser2 = parser4;
          }
        }
        return parser2;
    }
  }

    // Builder entry in the lite-message form its callers use (ContextualTaskHelper).
    public static TaskResponse$Builder newBuilder() {
        return new TaskResponse$Builder();
    }
}
