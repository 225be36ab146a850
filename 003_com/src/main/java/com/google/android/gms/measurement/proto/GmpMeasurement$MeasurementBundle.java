package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One app's measurement bundle in an upload batch: its events, user attributes and upload time
 * (numbered 1, 2 and 3, the time's presence at bit 1 as the upload batch retriever sets it: no copy
 * of the schema gives the numbers) and the audience evaluation results its builder adds, kept
 * outside the wire form (no file shows their type).
 */
public final class GmpMeasurement$MeasurementBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GmpMeasurement$MeasurementBundle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long uploadTimestampMillis_;
    public Internal$ProtobufList events_ = emptyProtobufList();
    public Internal$ProtobufList userAttributes_ = emptyProtobufList();
    public Internal$ProtobufList audienceEvaluationResults_ = emptyProtobufList();

    static {
        GmpMeasurement$MeasurementBundle defaultInstance = new GmpMeasurement$MeasurementBundle();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GmpMeasurement$MeasurementBundle.class, defaultInstance);
    }

    private GmpMeasurement$MeasurementBundle() {
    }

    public final void ensureEventsIsMutable() {
        Internal$ProtobufList protobufList = events_;
        if (!protobufList.isModifiable()) {
            events_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureUserAttributesIsMutable() {
        Internal$ProtobufList protobufList = userAttributes_;
        if (!protobufList.isModifiable()) {
            userAttributes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "events_", GmpMeasurement$Event.class, "userAttributes_", GmpMeasurement$UserAttribute.class, "uploadTimestampMillis_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u001b\u0002\u001b\u0003\u1002\u0001", objects);
            case 3:
                return new GmpMeasurement$MeasurementBundle();
            case 4:
                return new GmpMeasurement$MeasurementBundle$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GmpMeasurement$MeasurementBundle.class) {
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
}
