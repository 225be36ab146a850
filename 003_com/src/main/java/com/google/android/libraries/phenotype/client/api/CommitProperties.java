package com.google.android.libraries.phenotype.client.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommitProperties extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommitProperties DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public CommitProperties$SnapshotResult snapshotResult_;
    public String snapshotToken_ = "";
    public String configPackage_ = "";

    static {
        CommitProperties commitProperties = new CommitProperties();
        DEFAULT_INSTANCE = commitProperties;
        GeneratedMessageLite.registerDefaultInstance(CommitProperties.class, commitProperties);
    }

    private CommitProperties() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new CommitProperties();
            case 4:
                return new CommitProperties$Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1008\u0002",
                        new Object[]{"bitField0_", "snapshotToken_", "snapshotResult_", "configPackage_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommitProperties.class) {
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
