package com.google.android.libraries.phenotype.client.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommitProperties$SnapshotResult extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommitProperties$SnapshotResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int error_;
    public int source_;

    static {
        CommitProperties$SnapshotResult commitProperties$SnapshotResult = new CommitProperties$SnapshotResult();
        DEFAULT_INSTANCE = commitProperties$SnapshotResult;
        GeneratedMessageLite.registerDefaultInstance(CommitProperties$SnapshotResult.class, commitProperties$SnapshotResult);
    }

    private CommitProperties$SnapshotResult() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new CommitProperties$SnapshotResult();
            case 4:
                return new CommitProperties$SnapshotResult$Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001",
                        new Object[]{"bitField0_", "source_", "error_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommitProperties$SnapshotResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
