package com.google.notifications.frontend.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionedIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final VersionedIdentifier DEFAULT_INSTANCE;
    public int bitField0_;
    public long creationId_;
    public String identifier_ = "";
    public long lastUpdatedVersion_;
    public ByteString opaqueBackendData_ = ByteString.EMPTY;

    static {
        VersionedIdentifier versionedIdentifier = new VersionedIdentifier();
        DEFAULT_INSTANCE = versionedIdentifier;
        GeneratedMessageLite.registerDefaultInstance(VersionedIdentifier.class, versionedIdentifier);
    }

    private VersionedIdentifier() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "lastUpdatedVersion_", "identifier_", "creationId_", "opaqueBackendData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0003\u0006\u0004\u0000\u0000\u0000\u0003\u1002\u0001\u0004\u1008\u0000\u0005\u1002\u0002\u0006\u100a\u0003", objArr);
            case 3:
                return new VersionedIdentifier();
            case 4:
                return new VersionedIdentifier$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedIdentifier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
