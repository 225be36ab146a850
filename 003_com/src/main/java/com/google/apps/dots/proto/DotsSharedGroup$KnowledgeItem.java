package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$KnowledgeItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$KnowledgeItem DEFAULT_INSTANCE = new DotsSharedGroup$KnowledgeItem();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int factDisplayType_;
    public DotsShared$ClientIcon headerIcon_;
    public DotsShared$ClientLink infoLink_;
    public String title_ = "";
    public String subtitle_ = "";
    public String imageAttachmentId_ = "";
    public String description_ = "";
    public String headerText_ = "";
    public Internal$ProtobufList fact_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$KnowledgeItem.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$KnowledgeItem() {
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
                Object[] messageInfoObjects = {"bitField0_", "title_", "infoLink_", "imageAttachmentId_", "description_", "fact_", DotsShared$KnowledgeFact.class, "subtitle_", "headerText_", "headerIcon_", "factDisplayType_", DotsSharedGroup$KnowledgeItem$FactDisplayType$FactDisplayTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\f\t\u0000\u0001\u0000\u0001\u1008\u0001\u0002\u1009\u0003\u0004\u1008\u0004\u0005\u1008\u0005\u0006\u001b\t\u1008\u0002\n\u1008\u0006\u000b\u1009\u0007\f\u180c\b", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$KnowledgeItem();
            case 4:
                return new DotsSharedGroup$KnowledgeItem$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$KnowledgeItem.class) {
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
