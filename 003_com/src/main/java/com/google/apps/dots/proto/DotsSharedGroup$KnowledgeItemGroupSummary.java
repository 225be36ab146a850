package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$KnowledgeItemGroupSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$KnowledgeItemGroupSummary DEFAULT_INSTANCE = new DotsSharedGroup$KnowledgeItemGroupSummary();
    private static volatile Parser PARSER;
    private int bitField0_;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public int type_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$KnowledgeItemGroupSummary.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$KnowledgeItemGroupSummary() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "type_", DotsSharedGroup$KnowledgeItemGroupSummary$Type$TypeVerifier.INSTANCE, "groupInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$KnowledgeItemGroupSummary();
            case 4:
                return new DotsSharedGroup$KnowledgeItemGroupSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$KnowledgeItemGroupSummary.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
