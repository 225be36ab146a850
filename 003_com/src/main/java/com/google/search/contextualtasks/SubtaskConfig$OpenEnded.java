package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubtaskConfig$OpenEnded extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtaskConfig$OpenEnded DEFAULT_INSTANCE;
    public String moveTo_;
    private int bitField0_;
    private static volatile Parser PARSER;

    private SubtaskConfig$OpenEnded() {
        this.moveTo_ = "";
    }

    static {
        SubtaskConfig$OpenEnded defaultInstance = new SubtaskConfig$OpenEnded();
        GeneratedMessageLite.registerDefaultInstance(SubtaskConfig$OpenEnded.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new SubtaskConfig$OpenEnded();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1008\u0002", new Object[]{"bitField0_", "moveTo_"});
            case 4:
                return new SubtaskConfig$OpenEnded$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtaskConfig$OpenEnded.class) {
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
    public String getMoveTo() {
        return moveTo_;
    }
}
