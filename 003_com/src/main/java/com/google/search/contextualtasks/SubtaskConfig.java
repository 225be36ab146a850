package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SubtaskConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig DEFAULT_INSTANCE;
    public SubtaskConfig$Instructions instructions_;
    public String identifier_;
    public String loggingIdentifier_;
    public int kindCase_;
    public Object kind_;
    private int bitField0_;
    private byte memoizedIsInitialized;
    private static volatile Parser PARSER;

    private SubtaskConfig() {
        this.kindCase_ = 0;
        this.memoizedIsInitialized = 2;
        this.identifier_ = "";
        this.loggingIdentifier_ = "";
    }

    static {
        SubtaskConfig defaultInstance = new SubtaskConfig();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0001\u0001\u0001\u0013\t\u0000\u0000\u0001\u0001\u1009\u0000\u0002<\u0000\u0003<\u0000\u0004\u043c\u0000\u0006<\u0000\n<\u0000\u000b\u1008\u0005\u0012\u1008\u0006\u0013<\u0000", new Object[]{"kind_", "kindCase_", "bitField0_", "instructions_", SubtaskConfig$OpenEnded.class, SubtaskConfig$Rating.class, SubtaskConfig$MultipleChoice.class, SubtaskConfig$Sxs.class, SubtaskConfig$Video.class, "identifier_", "loggingIdentifier_", SubtaskConfig$Binary.class});
                break;
            case 3:
                newMessageInfo = new SubtaskConfig();
                break;
            case 4:
                newMessageInfo = new SubtaskConfig$Builder();
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig.class) {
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
        return newMessageInfo;
    }

    // Accessors in the lite-message form its callers read (ContextualTaskHelper).
    public String getIdentifier() {
        return identifier_;
    }

    public SubtaskConfig$KindCase getKindCase() {
        return SubtaskConfig$KindCase.forNumber(kindCase_);
    }

    public SubtaskConfig$OpenEnded getOpenEndedSubtask() {
        return kindCase_ == 2 ? (SubtaskConfig$OpenEnded) kind_ : SubtaskConfig$OpenEnded.DEFAULT_INSTANCE;
    }

    public SubtaskConfig$Rating getRatingSubtask() {
        return kindCase_ == 3 ? (SubtaskConfig$Rating) kind_ : SubtaskConfig$Rating.DEFAULT_INSTANCE;
    }

    public SubtaskConfig$MultipleChoice getMultipleChoiceSubtask() {
        return kindCase_ == 4 ? (SubtaskConfig$MultipleChoice) kind_ : SubtaskConfig$MultipleChoice.DEFAULT_INSTANCE;
    }
}
