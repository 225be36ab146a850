package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$ClientActionLog extends GeneratedMessageLite<DotsSyncV3$ClientActionLog, DotsSyncV3$ClientActionLog$Builder> implements MessageLiteOrBuilder {
    public static final DotsSyncV3$ClientActionLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList actions_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsSyncV3$ClientActionLog dotsSyncV3$ClientActionLog = new DotsSyncV3$ClientActionLog();
        DEFAULT_INSTANCE = dotsSyncV3$ClientActionLog;
        GeneratedMessageLite.registerDefaultInstance(DotsSyncV3$ClientActionLog.class, dotsSyncV3$ClientActionLog);
    }

    private DotsSyncV3$ClientActionLog() {
        this.actions_ = emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser newParser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"actions_", DotsSyncV3$ClientAction.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objArr);
            case 3:
                return new DotsSyncV3$ClientActionLog();
            case 4:
                return new DotsSyncV3$ClientActionLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSyncV3$ClientActionLog.class) {
                    newParser = PARSER;
                    if (newParser == null) {
                        newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = newParser;
                    }
                }
                return newParser;
            default:
                throw null;
        }
    }

    /** How many actions the log holds (the lite message's count getter). */
    public final int getActionsCount() {
        return actions_.size();
    }

    /** A builder of this message (the lite message's newBuilder()). */
    public static DotsSyncV3$ClientActionLog$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
