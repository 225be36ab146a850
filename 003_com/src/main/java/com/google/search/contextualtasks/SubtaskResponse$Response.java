package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubtaskResponse$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskResponse$Response DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int index_;
    public float number_;
    public int pos_;
    public String text_ = "";

    static {
        SubtaskResponse$Response response = new SubtaskResponse$Response();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(SubtaskResponse$Response.class, response);
    }

    private SubtaskResponse$Response() {
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1001\u0001\u0003\u1004\u0004\u0004\u1004\u0005", new Object[]{"bitField0_", "text_", "number_", "index_", "pos_"});
            case 3:
                return new SubtaskResponse$Response();
            case 4:
                return new SubtaskResponse$Response$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskResponse$Response.class) {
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
    public static SubtaskResponse$Response$Builder newBuilder() {
        return new SubtaskResponse$Response$Builder();
    }

    public int getIndex() {
        return index_;
    }

    public float getNumber() {
        return number_;
    }
}
