package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import java.util.List;

public final class SubtaskResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Timestamp clientCompletionTime_;
    public Timestamp clientViewTime_;
    public Timestamp completionTime_;
    public Internal$IntList displayOrder_ = emptyIntList();
    public boolean noneOfTheAbove_;
    public Timestamp viewTime_;
    public String instructions_ = "";
    public Internal$ProtobufList response_ = emptyProtobufList();
    public String loggingIdentifier_ = "";

    static {
        SubtaskResponse subtaskResponse = new SubtaskResponse();
        DEFAULT_INSTANCE = subtaskResponse;
        GeneratedMessageLite.registerDefaultInstance(SubtaskResponse.class, subtaskResponse);
    }

    private SubtaskResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\n\t\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u001b\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0007\u1009\u0005\b\u1009\u0006\t'\n\u1008\b", new Object[]{"bitField0_", "instructions_", "response_", SubtaskResponse$Response.class, "noneOfTheAbove_", "viewTime_", "completionTime_", "clientViewTime_", "clientCompletionTime_", "displayOrder_", "loggingIdentifier_"});
            case 3:
                return new SubtaskResponse();
            case 4:
                return new SubtaskResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskResponse.class) {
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

    public final void ensureResponseIsMutable() {
        Internal$ProtobufList response = this.response_;
        if (response.isModifiable()) {
            return;
        }
        this.response_ = GeneratedMessageLite.mutableCopy(response);
    }

    // Accessors in the lite-message form its callers read (ContextualTaskHelper).
    public static SubtaskResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<SubtaskResponse$Response> getResponseList() {
        return response_;
    }

    public SubtaskResponse$Response getResponse(int index) {
        return (SubtaskResponse$Response) response_.get(index);
    }

    public boolean getNoneOfTheAbove() {
        return noneOfTheAbove_;
    }
}
