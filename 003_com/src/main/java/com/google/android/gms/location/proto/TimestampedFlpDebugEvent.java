package com.google.android.gms.location.proto;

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

public final class TimestampedFlpDebugEvent
        extends GeneratedMessageLite<TimestampedFlpDebugEvent, TimestampedFlpDebugEvent$Builder>
        implements TimestampedFlpDebugEventOrBuilder {
    public static final int ELEMENT_CONTAINER_FIELD_NUMBER = 3;
    public static final int EVENT_TIME_OFFSET_NS_FIELD_NUMBER = 1;
    private static volatile Parser<TimestampedFlpDebugEvent> PARSER;
    public static final int RECORDING_TIME_OFFSET_NS_FIELD_NUMBER = 2;
    public static final int SEGMENT_CONTAINER_FIELD_NUMBER = 4;
    static final TimestampedFlpDebugEvent DEFAULT_INSTANCE = new TimestampedFlpDebugEvent();
    private int bitField0_;
    private ElementContainer elementContainer_;
    private long eventTimeOffsetNs_;
    private long recordingTimeOffsetNs_;
    private SegmentContainer segmentContainer_;

    final void setElementContainer(ElementContainer elementContainer) {
        elementContainer.getClass();
        this.elementContainer_ = elementContainer;
        bitField0_ |= 4;
    }

    final void setSegmentContainer(SegmentContainer segmentContainer) {
        segmentContainer.getClass();
        this.segmentContainer_ = segmentContainer;
        bitField0_ |= 8;
    }

    final void clearEventTimeOffsetNs() {
        bitField0_ &= ~1;
        eventTimeOffsetNs_ = 0L;
    }

    final void clearRecordingTimeOffsetNs() {
        bitField0_ &= ~2;
        recordingTimeOffsetNs_ = 0L;
    }

    final void clearElementContainer() {
        elementContainer_ = null;
        bitField0_ &= ~4;
    }

    final void clearSegmentContainer() {
        segmentContainer_ = null;
        bitField0_ &= ~8;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimestampedFlpDebugEvent.class, DEFAULT_INSTANCE);
    }

    private TimestampedFlpDebugEvent() {
    }

    public static TimestampedFlpDebugEvent parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    final void setRecordingTimeOffsetNs(long recordingTimeOffsetNs) {
        bitField0_ |= 2;
        this.recordingTimeOffsetNs_ = recordingTimeOffsetNs;
    }

    final void setEventTimeOffsetNs(long eventTimeOffsetNs) {
        bitField0_ |= 1;
        this.eventTimeOffsetNs_ = eventTimeOffsetNs;
    }

    // Merges into the current value only when a non-default one is already set.
    final void mergeElementContainer(ElementContainer elementContainer) {
        elementContainer.getClass();
        ElementContainer current = this.elementContainer_;
        if (current != null && current != ElementContainer.getDefaultInstance()) {
            GeneratedMessageLite$Builder builder = ElementContainer.newBuilder(current);
            builder.mergeFrom(elementContainer);
            elementContainer = (ElementContainer) builder.buildPartial();
        }
        this.elementContainer_ = elementContainer;
        bitField0_ |= 4;
    }

    // Merges into the current value only when a non-default one is already set.
    final void mergeSegmentContainer(SegmentContainer segmentContainer) {
        segmentContainer.getClass();
        SegmentContainer current = this.segmentContainer_;
        if (current != null && current != SegmentContainer.getDefaultInstance()) {
            GeneratedMessageLite$Builder builder = SegmentContainer.newBuilder(current);
            builder.mergeFrom(segmentContainer);
            segmentContainer = (SegmentContainer) builder.buildPartial();
        }
        this.segmentContainer_ = segmentContainer;
        bitField0_ |= 8;
    }

    public static Parser<TimestampedFlpDebugEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public ElementContainer getElementContainer() {
        ElementContainer elementContainer = this.elementContainer_;
        return elementContainer == null ? ElementContainer.getDefaultInstance() : elementContainer;
    }

    @Override
    public SegmentContainer getSegmentContainer() {
        SegmentContainer segmentContainer = this.segmentContainer_;
        return segmentContainer == null ? SegmentContainer.getDefaultInstance() : segmentContainer;
    }

    @Override
    public long getEventTimeOffsetNs() {
        return eventTimeOffsetNs_;
    }

    @Override
    public long getRecordingTimeOffsetNs() {
        return recordingTimeOffsetNs_;
    }

    @Override
    public boolean hasEventTimeOffsetNs() {
        return (bitField0_ & 1) != 0;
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
                            Parser<TimestampedFlpDebugEvent> parser = PARSER;
                            if (parser == null) {
                                synchronized (TimestampedFlpDebugEvent.class) {
                                    Parser<TimestampedFlpDebugEvent> lockedParser = PARSER;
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
                    return new TimestampedFlpDebugEvent$Builder();
                }
                return new TimestampedFlpDebugEvent();
            }
            Object[] fields = {"bitField0_", "eventTimeOffsetNs_", "recordingTimeOffsetNs_", "elementContainer_",
                    "segmentContainer_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003",
                    fields);
        }
        return (byte) 1;
    }

    @Override
    public boolean hasRecordingTimeOffsetNs() {
        return (bitField0_ & 2) != 0;
    }

    public static TimestampedFlpDebugEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasElementContainer() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasSegmentContainer() {
        return (bitField0_ & 8) != 0;
    }

    public static TimestampedFlpDebugEvent$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TimestampedFlpDebugEvent$Builder newBuilder(TimestampedFlpDebugEvent event) {
        return DEFAULT_INSTANCE.createBuilder(event);
    }

    public static TimestampedFlpDebugEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TimestampedFlpDebugEvent parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static TimestampedFlpDebugEvent parseFrom(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static TimestampedFlpDebugEvent parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimestampedFlpDebugEvent parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TimestampedFlpDebugEvent parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimestampedFlpDebugEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TimestampedFlpDebugEvent parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TimestampedFlpDebugEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static TimestampedFlpDebugEvent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TimestampedFlpDebugEvent parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }
}
