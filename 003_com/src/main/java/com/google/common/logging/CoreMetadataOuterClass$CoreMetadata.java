package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoreMetadataOuterClass$CoreMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CoreMetadataOuterClass$CoreMetadata DEFAULT_INSTANCE;
    private static volatile Parser<CoreMetadataOuterClass$CoreMetadata> PARSER;
    public int bitField0_;
    public CoreMetadataOuterClass$Timestamp timestamp_;

    private CoreMetadataOuterClass$CoreMetadata() {

    }

    static {
        CoreMetadataOuterClass$CoreMetadata coreMetadataOuterClass$CoreMetadata = new CoreMetadataOuterClass$CoreMetadata();
        DEFAULT_INSTANCE = coreMetadataOuterClass$CoreMetadata;
        registerDefaultInstance(CoreMetadataOuterClass$CoreMetadata.class, coreMetadataOuterClass$CoreMetadata);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "timestamp_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
        } else if (ordinal == 3) {
            return new CoreMetadataOuterClass$CoreMetadata();
        } else {
            if (ordinal == 4) {
                return new CoreMetadataOuterClass$CoreMetadata$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<CoreMetadataOuterClass$CoreMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreMetadataOuterClass$CoreMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
    }
}
