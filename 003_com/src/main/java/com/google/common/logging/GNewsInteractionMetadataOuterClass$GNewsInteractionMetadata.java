package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

public final class GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata DEFAULT_INSTANCE = new GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata();
    public static final GeneratedMessageLite$GeneratedExtension gNewsInteractionMetadata;
    public int bitField0_;
    public SemanticMetadata metadata_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.class, DEFAULT_INSTANCE);
        gNewsInteractionMetadata = GeneratedMessageLite.newSingularGeneratedExtension(ClientInteractionMetadata.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 127, WireFormat$FieldType.MESSAGE, GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.class);
    }

    private GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "metadata_"};
            newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
        } else {
            if (ordinal == 3) {
                return new GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata();
            }
            if (ordinal == 4) {
                return new GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser != null) {
                return parser;
            }
            synchronized (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.class) {
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser2;
                }
                return parser2;
            }
        }
        return newMessageInfo;
    }
}
