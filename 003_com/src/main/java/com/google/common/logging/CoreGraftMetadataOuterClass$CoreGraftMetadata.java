package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoreGraftMetadataOuterClass$CoreGraftMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<CoreGraftMetadataOuterClass$CoreGraftMetadata> PARSER;
    public static final CoreGraftMetadataOuterClass$CoreGraftMetadata DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList path_ = emptyProtobufList();

    private CoreGraftMetadataOuterClass$CoreGraftMetadata() {

    }

    static {
        CoreGraftMetadataOuterClass$CoreGraftMetadata coreGraftMetadataOuterClass$CoreGraftMetadata = new CoreGraftMetadataOuterClass$CoreGraftMetadata();
        DEFAULT_INSTANCE = coreGraftMetadataOuterClass$CoreGraftMetadata;
        registerDefaultInstance(CoreGraftMetadataOuterClass$CoreGraftMetadata.class, coreGraftMetadataOuterClass$CoreGraftMetadata);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
            return null;
        } else if (ordinal == 2) {
            Object[] objects = {"path_", VisualElementLite$VisualElementLiteProto.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
        } else if (ordinal == 3) {
            return new CoreGraftMetadataOuterClass$CoreGraftMetadata();
        } else {
            if (ordinal == 4) {
                return new CoreGraftMetadataOuterClass$CoreGraftMetadata$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser<CoreGraftMetadataOuterClass$CoreGraftMetadata> parser = PARSER;
            if (parser == null) {
                synchronized (CoreGraftMetadataOuterClass$CoreGraftMetadata.class) {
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
