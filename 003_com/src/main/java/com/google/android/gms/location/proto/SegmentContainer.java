package com.google.android.gms.location.proto;

import com.google.location.bluemoon.proto.btrace.segment.OrientationRequestSegment;
import com.google.location.bluemoon.proto.btrace.segment.OrientationRequestSegment$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SegmentContainer extends GeneratedMessageLite<SegmentContainer, SegmentContainer$Builder>
        implements SegmentContainerOrBuilder {
    public static final int ORIENTATION_REQUEST_SEGMENT_FIELD_NUMBER = 1;
    private static volatile Parser<SegmentContainer> PARSER;
    static final SegmentContainer DEFAULT_INSTANCE = new SegmentContainer();
    private Object segment_;
    private int segmentCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(SegmentContainer.class, DEFAULT_INSTANCE);
    }

    private SegmentContainer() {
    }

    final void clearOrientationRequestSegment() {
        if (segmentCase_ == 1) {
            segmentCase_ = 0;
            segment_ = null;
        }
    }

    final void clearSegment() {
        segmentCase_ = 0;
        segment_ = null;
    }

    public static SegmentContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current segment only when a non-default one is already set.
    final void mergeOrientationRequestSegment(OrientationRequestSegment segment) {
        GeneratedMessageLite merged = segment;
        segment.getClass();
        if (segmentCase_ == 1) {
            Object current = this.segment_;
            GeneratedMessageLite defaultSegment = OrientationRequestSegment.DEFAULT_INSTANCE;
            if (current != defaultSegment) {
                GeneratedMessageLite$Builder builder =
                        (OrientationRequestSegment$Builder) defaultSegment.createBuilder((OrientationRequestSegment) this.segment_);
                builder.mergeFrom(segment);
                merged = builder.buildPartial();
            }
        }
        this.segment_ = merged;
        segmentCase_ = 1;
    }

    public static SegmentContainer$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SegmentContainer parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static SegmentContainer parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static Parser<SegmentContainer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setOrientationRequestSegment(OrientationRequestSegment segment) {
        segment.getClass();
        this.segment_ = segment;
        segmentCase_ = 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object argument, Object extraArgument) {
        int ordinal = invoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Lazily creates the shared parser.
                            Parser<SegmentContainer> parser = PARSER;
                            if (parser == null) {
                                synchronized (SegmentContainer.class) {
                                    Parser<SegmentContainer> lockedParser = PARSER;
                                    if (lockedParser == null) {
                                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = lockedParser;
                                    }
                                    return lockedParser;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SegmentContainer$Builder();
                }
                return new SegmentContainer();
            }
            Object[] fields = {"segment_", "segmentCase_", OrientationRequestSegment.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0", fields);
        }
        return (byte) 1;
    }

    @Override
    public OrientationRequestSegment getOrientationRequestSegment() {
        if (segmentCase_ == 1) {
            return (OrientationRequestSegment) segment_;
        }
        return OrientationRequestSegment.DEFAULT_INSTANCE;
    }

    @Override
    public SegmentContainer$SegmentCase getSegmentCase() {
        return SegmentContainer$SegmentCase.forNumber(segmentCase_);
    }

    @Override
    public boolean hasOrientationRequestSegment() {
        return segmentCase_ == 1;
    }

    public static SegmentContainer$Builder newBuilder(SegmentContainer container) {
        return DEFAULT_INSTANCE.createBuilder(container);
    }

    public static SegmentContainer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static SegmentContainer parseFrom(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static SegmentContainer parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static SegmentContainer parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static SegmentContainer parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static SegmentContainer parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static SegmentContainer parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static SegmentContainer parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static SegmentContainer parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SegmentContainer parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }
}
