package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SyncInstruction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SyncInstruction DEFAULT_INSTANCE = new SyncInstruction();
    private int bitField0_;
    public int instruction_;
    public int notificationDisplaySurface_;
    public long syncVersion_;
    public SyncInstruction$UpdateThreadInstruction updateThreadInstruction_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncInstruction.class, DEFAULT_INSTANCE);
    }

    private SyncInstruction() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"bitField0_", "instruction_", SyncInstruction$Instruction$InstructionVerifier.INSTANCE, "syncVersion_", "updateThreadInstruction_", "notificationDisplaySurface_", NotificationDisplaySurface$Enum$EnumVerifier.INSTANCE};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u180c\u0003", objArr);
        } else if (ordinal == 3) {
            return new SyncInstruction();
        } else {
            if (ordinal == 4) {
                return new SyncInstruction$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (SyncInstruction.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
