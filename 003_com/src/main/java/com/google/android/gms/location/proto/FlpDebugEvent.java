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

public final class FlpDebugEvent extends GeneratedMessageLite<FlpDebugEvent, FlpDebugEvent$Builder> implements FlpDebugEventOrBuilder {
    public static final int ELEMENT_CONTAINERS_FIELD_NUMBER = 1;
    static final FlpDebugEvent DEFAULT_INSTANCE;
    private static volatile Parser<FlpDebugEvent> PARSER;
    private Internal$ProtobufList<ElementContainer> elementContainers_ = emptyProtobufList();

    static {
        FlpDebugEvent flpDebugEvent = new FlpDebugEvent();
        DEFAULT_INSTANCE = flpDebugEvent;
        GeneratedMessageLite.registerDefaultInstance(FlpDebugEvent.class, flpDebugEvent);
    }

    private FlpDebugEvent() {
    }

    final void addAllElementContainers(Iterable<? extends ElementContainer> iterable) {
        ensureElementContainersIsMutable();
        AbstractMessageLite.addAll(iterable, this.elementContainers_);
    }

    final void addElementContainers(int i, ElementContainer elementContainer) {
        elementContainer.getClass();
        ensureElementContainersIsMutable();
        this.elementContainers_.add(i, elementContainer);
    }

    final void clearElementContainers() {
        this.elementContainers_ = emptyProtobufList();
    }

    private void ensureElementContainersIsMutable() {
        if (!this.elementContainers_.isModifiable()) {
            this.elementContainers_ = GeneratedMessageLite.mutableCopy(this.elementContainers_);
        }
    }

    public static FlpDebugEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlpDebugEvent$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlpDebugEvent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlpDebugEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<FlpDebugEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void removeElementContainers(int i) {
        ensureElementContainersIsMutable();
        this.elementContainers_.remove(i);
    }

    final void setElementContainers(int i, ElementContainer elementContainer) {
        elementContainer.getClass();
        ensureElementContainersIsMutable();
        this.elementContainers_.set(i, elementContainer);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        switch (generatedMessageLite$MethodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"elementContainers_", ElementContainer.class});
            case 3:
                return new FlpDebugEvent();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            case 4:
                return new FlpDebugEvent$Builder();
            default:
                throw null;
        }
        Parser<FlpDebugEvent> parser = PARSER;
        if (parser == null) {
            synchronized (FlpDebugEvent.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public ElementContainer getElementContainers(int i) {
        return this.elementContainers_.get(i);
    }

    public int getElementContainersCount() {
        return this.elementContainers_.size();
    }

    public List<ElementContainer> getElementContainersList() {
        return this.elementContainers_;
    }

    public ElementContainerOrBuilder getElementContainersOrBuilder(int i) {
        return this.elementContainers_.get(i);
    }

    public List<? extends ElementContainerOrBuilder> getElementContainersOrBuilderList() {
        return this.elementContainers_;
    }

    public static FlpDebugEvent$Builder newBuilder(FlpDebugEvent flpDebugEvent) {
        return DEFAULT_INSTANCE.createBuilder(flpDebugEvent);
    }

    public static FlpDebugEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FlpDebugEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FlpDebugEvent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    final void addElementContainers(ElementContainer elementContainer) {
        elementContainer.getClass();
        ensureElementContainersIsMutable();
        this.elementContainers_.add(elementContainer);
    }

    public static FlpDebugEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FlpDebugEvent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlpDebugEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FlpDebugEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FlpDebugEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FlpDebugEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FlpDebugEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
}
