package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubtaskConfig$Instructions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig$Instructions DEFAULT_INSTANCE;
    public String text_;
    private int bitField0_;
    private static volatile Parser PARSER;

    private SubtaskConfig$Instructions() {
        this.text_ = "";
        emptyProtobufList();
    }

    static {
        SubtaskConfig$Instructions defaultInstance = new SubtaskConfig$Instructions();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$Instructions.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                newMessageInfo = new SubtaskConfig$Instructions();
                break;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "text_"});
                break;
            case 4:
                newMessageInfo = new SubtaskConfig$Instructions$Builder();
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$Instructions.class) {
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
}
