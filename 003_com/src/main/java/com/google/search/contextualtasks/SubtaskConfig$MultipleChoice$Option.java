package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

public final class SubtaskConfig$MultipleChoice$Option extends GeneratedMessageLite$ExtendableMessage {
    public static final SubtaskConfig$MultipleChoice$Option DEFAULT_INSTANCE;
    public int originalPosition_;
    public boolean target_;
    public int bitField0_;
    private byte memoizedIsInitialized;
    public String text_;
    public String moveTo_;
    private static volatile Parser PARSER;

    private SubtaskConfig$MultipleChoice$Option() {
        this.memoizedIsInitialized = 2;
        this.text_ = "";
        this.moveTo_ = "";
    }

    static {
        SubtaskConfig$MultipleChoice$Option defaultInstance = new SubtaskConfig$MultipleChoice$Option();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$MultipleChoice$Option.class, defaultInstance);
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1004\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "text_", "target_", "originalPosition_", "moveTo_"});
                break;
            case 3:
                newMessageInfo = new SubtaskConfig$MultipleChoice$Option();
                break;
            case 4:
                newMessageInfo = new SubtaskConfig$MultipleChoice$Option$Builder();
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$MultipleChoice$Option.class) {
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
    public boolean getTarget() {
        return target_;
    }

    public String getMoveTo() {
        return moveTo_;
    }
}
