package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SubtaskConfig$MultipleChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig$MultipleChoice DEFAULT_INSTANCE;
    public int format_;
    public int optionOrder_;
    public String addOtherPlaceholderText_;
    public String extraOptionMovesTo_;
    private int bitField0_;
    private byte memoizedIsInitialized;
    public Internal$ProtobufList opt_;
    public boolean showRandomSubsetsOfOptions_;
    public boolean pinLastOption_;
    private static volatile Parser PARSER;

    private SubtaskConfig$MultipleChoice() {
        this.memoizedIsInitialized = 2;
        this.opt_ = GeneratedMessageLite.emptyProtobufList();
        this.addOtherPlaceholderText_ = "";
        this.extraOptionMovesTo_ = "";
    }

    static {
        SubtaskConfig$MultipleChoice defaultInstance = new SubtaskConfig$MultipleChoice();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$MultipleChoice.class, defaultInstance);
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\t\u0007\u0000\u0001\u0001\u0001\u180c\u0000\u0002\u041b\u0003\u180c\u0004\u0005\u1007\u0007\u0006\u1007\b\u0007\u1008\u0006\t\u1008\t", new Object[]{"bitField0_", "format_", SubtaskConfig$MultipleChoice$Format$FormatVerifier.INSTANCE, "opt_", SubtaskConfig$MultipleChoice$Option.class, "optionOrder_", SubtaskConfig$MultipleChoice$OptionOrder$OptionOrderVerifier.INSTANCE, "pinLastOption_", "showRandomSubsetsOfOptions_", "addOtherPlaceholderText_", "extraOptionMovesTo_"});
                break;
            case 3:
                newMessageInfo = new SubtaskConfig$MultipleChoice();
                break;
            case 4:
                newMessageInfo = new SubtaskConfig$MultipleChoice$Builder();
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$MultipleChoice.class) {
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
    public SubtaskConfig$MultipleChoice$Format getFormat() {
        SubtaskConfig$MultipleChoice$Format result = SubtaskConfig$MultipleChoice$Format.forNumber(format_);
        return result == null ? SubtaskConfig$MultipleChoice$Format.SINGLE : result;
    }

    public List<SubtaskConfig$MultipleChoice$Option> getOptList() {
        return opt_;
    }

    public SubtaskConfig$MultipleChoice$OptionOrder getOptionOrder() {
        SubtaskConfig$MultipleChoice$OptionOrder result = SubtaskConfig$MultipleChoice$OptionOrder.forNumber(optionOrder_);
        return result == null ? SubtaskConfig$MultipleChoice$OptionOrder.ORIGINAL : result;
    }

    public boolean getPinLastOption() {
        return pinLastOption_;
    }

    public boolean getShowRandomSubsetsOfOptions() {
        return showRandomSubsetsOfOptions_;
    }

    public String getExtraOptionMovesTo() {
        return extraOptionMovesTo_;
    }
}
