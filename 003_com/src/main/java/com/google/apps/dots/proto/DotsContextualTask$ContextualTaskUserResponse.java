package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.search.contextualtasks.TaskResponse;

public final class DotsContextualTask$ContextualTaskUserResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContextualTask$ContextualTaskUserResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsContextualTask$ContextualTaskSummary contextualTaskSummary_;
    public TaskResponse taskResponse_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsContextualTask$ContextualTaskUserResponse dotsContextualTask$ContextualTaskUserResponse = new DotsContextualTask$ContextualTaskUserResponse();
        DEFAULT_INSTANCE = dotsContextualTask$ContextualTaskUserResponse;
        GeneratedMessageLite.registerDefaultInstance(DotsContextualTask$ContextualTaskUserResponse.class, dotsContextualTask$ContextualTaskUserResponse);
    }

    private DotsContextualTask$ContextualTaskUserResponse() {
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
                objArr = new Object[]{"bitField0_", "contextualTaskSummary_", "taskResponse_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1009\u0001", objArr);
            case 3:
                return new DotsContextualTask$ContextualTaskUserResponse();
            case 4:
                return new DotsContextualTask$ContextualTaskUserResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContextualTask$ContextualTaskUserResponse.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsContextualTask$ContextualTaskUserResponse$Builder newBuilder() {
    return (DotsContextualTask$ContextualTaskUserResponse$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
