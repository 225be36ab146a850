package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SubtaskConfig$Rating$Move extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig$Rating$Move DEFAULT_INSTANCE;
    public String to_;
    private int bitField0_;
    public Internal$IntList ifValue_;
    private static volatile Parser PARSER;

    private SubtaskConfig$Rating$Move() {
        this.ifValue_ = GeneratedMessageLite.emptyIntList();
        this.to_ = "";
    }

    static {
        SubtaskConfig$Rating$Move defaultInstance = new SubtaskConfig$Rating$Move();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$Rating$Move.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new SubtaskConfig$Rating$Move();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0016\u0002\u1008\u0000", new Object[]{"bitField0_", "ifValue_", "to_"});
            case 4:
                return new SubtaskConfig$Rating$Move$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$Rating$Move.class) {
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
    public List<Integer> getIfValueList() {
        return ifValue_;
    }

    public String getTo() {
        return to_;
    }
}
