package com.google.frameworks.client.logging.proto;

import com.google.common.logging.proto2api.Logrecord$LogRecordProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public final class ClientLogEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public Internal$ProtobufList allowedParameters_;
    public int bitField0_;
    public ClientEventMetadata metadata_;
    public Logrecord$LogRecordProto logRecord_;
    public int loggingType_;
    public long count_;
    public ExtensionMetric$MetricExtension metricExtension_;
    public ClientLogEvent$SafeFormatArguments safeFormatArguments_;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientLogEvent();
            case NEW_BUILDER:
                return new ClientLogEvent$Builder();
            case BUILD_MESSAGE_INFO:
                String text = "\u0004\u0007\u0000\u0001\u0002\u0010\u0007\u0000\u0001\u0002\u0002\u1009\u0004\u0003\u1409\u0005\t\u001b\f\u180c\u0000\r\u1002\u0001\u000e\u1409\u0002\u0010\u1009\b";
                Object[] objects = new Object[]{"bitField0_", "metadata_", "logRecord_", "allowedParameters_", Parameter.class, "loggingType_", ClientLogEvent$LoggingType$LoggingTypeVerifier.INSTANCE, "count_", "metricExtension_", "safeFormatArguments_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, text, objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientLogEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    private static volatile Parser PARSER;
    public static final ClientLogEvent DEFAULT_INSTANCE = new ClientLogEvent();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientLogEvent.class, DEFAULT_INSTANCE);
    }

    private ClientLogEvent() {
        ByteString string = ByteString.EMPTY;
        allowedParameters_ = emptyProtobufList();
        emptyLongList();
    }
}
