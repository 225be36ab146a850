package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata DEFAULT_INSTANCE = new GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata();
    public static final GeneratedMessageLite$GeneratedExtension gNewsVeMetadata;
    public int bitField0_;
    public PlayNewsstand$SourceAnalytics sourceAnalytics_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.class, DEFAULT_INSTANCE);
        gNewsVeMetadata = GeneratedMessageLite.newSingularGeneratedExtension(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 503, WireFormat$FieldType.MESSAGE, GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.class);
    }

    private GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata() {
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
            Object[] objects = {"bitField0_", "sourceAnalytics_"};
            newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", objects);
        } else {
            if (ordinal == 3) {
                return new GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata();
            }
            if (ordinal == 4) {
                return new GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata$Builder();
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
            synchronized (GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.class) {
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
