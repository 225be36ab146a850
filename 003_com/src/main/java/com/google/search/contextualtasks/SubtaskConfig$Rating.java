package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SubtaskConfig$Rating extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig$Rating DEFAULT_INSTANCE;
    public int style_;
    public Internal$IntList targetValue_;
    public String lowValue_;
    public String highValue_;
    public Internal$ProtobufList move_;
    public int bitField0_;
    private static volatile Parser PARSER;

    private SubtaskConfig$Rating() {
        this.targetValue_ = GeneratedMessageLite.emptyIntList();
        this.lowValue_ = "";
        this.highValue_ = "";
        this.move_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        SubtaskConfig$Rating defaultInstance = new SubtaskConfig$Rating();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$Rating.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                newMessageInfo = new SubtaskConfig$Rating();
                break;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0002\b\u0005\u0000\u0002\u0000\u0002\u1008\u0002\u0003\u1008\u0004\u0004\u0016\u0006\u180c\u0000\b\u001b", new Object[]{"bitField0_", "lowValue_", "highValue_", "targetValue_", "style_", SubtaskConfig$Rating$Style$StyleVerifier.INSTANCE, "move_", SubtaskConfig$Rating$Move.class});
                break;
            case 4:
                newMessageInfo = new SubtaskConfig$Rating$Builder();
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$Rating.class) {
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
    public List<Integer> getTargetValueList() {
        return targetValue_;
    }

    public List<SubtaskConfig$Rating$Move> getMoveList() {
        return move_;
    }
}
