package com.google.android.gms.location.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FlpBugReportLog extends GeneratedMessageLite<FlpBugReportLog, FlpBugReportLog$Builder> implements FlpBugReportLogOrBuilder {
    static final FlpBugReportLog DEFAULT_INSTANCE;
    private static volatile Parser<FlpBugReportLog> PARSER;
    public static final int START_ELAPSED_REALTIME_NS_FIELD_NUMBER = 2;
    public static final int SYSTEM_BOOT_TIME_MS_FIELD_NUMBER = 1;
    public static final int TIMESTAMPED_EVENT_FIELD_NUMBER = 3;
    private int bitField0_;
    private long startElapsedRealtimeNs_;
    private long systemBootTimeMs_;
    private Internal$ProtobufList<TimestampedFlpDebugEvent> timestampedEvent_ = emptyProtobufList();

    static {
        FlpBugReportLog flpBugReportLog = new FlpBugReportLog();
        DEFAULT_INSTANCE = flpBugReportLog;
        GeneratedMessageLite.registerDefaultInstance(FlpBugReportLog.class, flpBugReportLog);
    }

    private FlpBugReportLog() {
    }

    final void addAllTimestampedEvent(Iterable<? extends TimestampedFlpDebugEvent> iterable) {
        ensureTimestampedEventIsMutable();
        AbstractMessageLite.addAll(iterable, this.timestampedEvent_);
    }

    final void addTimestampedEvent(int i, TimestampedFlpDebugEvent timestampedFlpDebugEvent) {
        timestampedFlpDebugEvent.getClass();
        ensureTimestampedEventIsMutable();
        this.timestampedEvent_.add(i, timestampedFlpDebugEvent);
    }

    final void clearStartElapsedRealtimeNs() {
        this.bitField0_ &= -3;
        this.startElapsedRealtimeNs_ = 0;
    }

    final void clearSystemBootTimeMs() {
        this.bitField0_ &= -2;
        this.systemBootTimeMs_ = 0;
    }

    final void clearTimestampedEvent() {
        this.timestampedEvent_ = emptyProtobufList();
    }

    private void ensureTimestampedEventIsMutable() {
        if (!this.timestampedEvent_.isModifiable()) {
            this.timestampedEvent_ = GeneratedMessageLite.mutableCopy(this.timestampedEvent_);
        }
    }

    public static FlpBugReportLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlpBugReportLog$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlpBugReportLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlpBugReportLog parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<FlpBugReportLog> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void removeTimestampedEvent(int i) {
        ensureTimestampedEventIsMutable();
        this.timestampedEvent_.remove(i);
    }

    final void setStartElapsedRealtimeNs(long j) {
        this.bitField0_ |= 2;
        this.startElapsedRealtimeNs_ = j;
    }

    final void setSystemBootTimeMs(long j) {
        this.bitField0_ |= 1;
        this.systemBootTimeMs_ = j;
    }

    final void setTimestampedEvent(int i, TimestampedFlpDebugEvent timestampedFlpDebugEvent) {
        timestampedFlpDebugEvent.getClass();
        ensureTimestampedEventIsMutable();
        this.timestampedEvent_.set(i, timestampedFlpDebugEvent);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        switch (generatedMessageLite$MethodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "systemBootTimeMs_", "startElapsedRealtimeNs_", "timestampedEvent_", TimestampedFlpDebugEvent.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u001b", objArr);
            case 3:
                return new FlpBugReportLog();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            case 4:
                return new FlpBugReportLog$Builder();
            default:
                throw null;
        }
        Parser<FlpBugReportLog> parser = PARSER;
        if (parser == null) {
            synchronized (FlpBugReportLog.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public long getStartElapsedRealtimeNs() {
        return this.startElapsedRealtimeNs_;
    }

    public long getSystemBootTimeMs() {
        return this.systemBootTimeMs_;
    }

    public TimestampedFlpDebugEvent getTimestampedEvent(int i) {
        return this.timestampedEvent_.get(i);
    }

    public int getTimestampedEventCount() {
        return this.timestampedEvent_.size();
    }

    public List<TimestampedFlpDebugEvent> getTimestampedEventList() {
        return this.timestampedEvent_;
    }

    public TimestampedFlpDebugEventOrBuilder getTimestampedEventOrBuilder(int i) {
        return this.timestampedEvent_.get(i);
    }

    public List<? extends TimestampedFlpDebugEventOrBuilder> getTimestampedEventOrBuilderList() {
        return this.timestampedEvent_;
    }

    public boolean hasStartElapsedRealtimeNs() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSystemBootTimeMs() {
        return (this.bitField0_ & 1) != 0;
    }

    public static FlpBugReportLog$Builder newBuilder(FlpBugReportLog flpBugReportLog) {
        return DEFAULT_INSTANCE.createBuilder(flpBugReportLog);
    }

    public static FlpBugReportLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FlpBugReportLog parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FlpBugReportLog parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    final void addTimestampedEvent(TimestampedFlpDebugEvent timestampedFlpDebugEvent) {
        timestampedFlpDebugEvent.getClass();
        ensureTimestampedEventIsMutable();
        this.timestampedEvent_.add(timestampedFlpDebugEvent);
    }

    public static FlpBugReportLog parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FlpBugReportLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlpBugReportLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FlpBugReportLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FlpBugReportLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FlpBugReportLog parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FlpBugReportLog parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
}
