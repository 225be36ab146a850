package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsTimeSeries$DotsValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal$IntListAdapter$IntConverter markers_converter_;
    public static final DotsChart$DotsTimeSeries$DotsValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public double bottomValue_;
    public long timestamp_;
    public double topValue_;
    public Internal$IntList markers_ = emptyIntList();

    static {
        // Maps the stored marker numbers to their enum values
        markers_converter_ = new Internal$IntListAdapter$IntConverter() {
            @Override
            public final Object convert(int i) {
                return DotsChart$DotsValueMarker.forNumber(i);
            }
        };
        DotsChart$DotsTimeSeries$DotsValue dotsChart$DotsTimeSeries$DotsValue = new DotsChart$DotsTimeSeries$DotsValue();
        DEFAULT_INSTANCE = dotsChart$DotsTimeSeries$DotsValue;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsTimeSeries$DotsValue.class, dotsChart$DotsTimeSeries$DotsValue);
    }

    private DotsChart$DotsTimeSeries$DotsValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\u1002\0\u0002\u1000\u0001\u0003\u1000\u0002\u0005\u081e", new Object[]{"bitField0_", "timestamp_", "topValue_", "bottomValue_", "markers_", DotsChart$DotsValueMarker$DotsValueMarkerVerifier.INSTANCE});
            case 3:
                return new DotsChart$DotsTimeSeries$DotsValue();
            case 4:
                return new DotsChart$DotsTimeSeries$DotsValue$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsTimeSeries$DotsValue.class) {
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
