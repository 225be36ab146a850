package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$DoubleList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeSeries$Value extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Internal$IntListAdapter$IntConverter markers_converter_ = new TimeSeries$Value$1();
    public static final TimeSeries$Value DEFAULT_INSTANCE = new TimeSeries$Value();
    public int bitField0_;
    public double bottomValue_;
    public Internal$IntList markers_ = emptyIntList();
    public long timestamp_;
    public double topValue_;
    public Internal$DoubleList valueStops_ = emptyDoubleList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeSeries$Value.class, DEFAULT_INSTANCE);
    }

    private TimeSeries$Value() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0002\0\u0001\u1002\0\u0002\u1000\u0001\u0003\u1000\u0002\u0005\u081e\u0006\u0012", new Object[]{"bitField0_", "timestamp_", "topValue_", "bottomValue_", "markers_", ValueMarker.internalGetVerifier(), "valueStops_"});
            }
            case 3 -> {
                return new TimeSeries$Value();
            }
            case 4 -> {
                return new TimeSeries$Value$Builder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser cached = PARSER;
                if (cached == null) {
                    synchronized (TimeSeries$Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cached;
            }
            default -> throw null;
        }
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public double getTopValue() {
        return topValue_;
    }

    /** Bit 2 of bitField0_ is the bottom value's has-bit. */
    public boolean hasBottomValue() {
        return (bitField0_ & 4) != 0;
    }

    public double getBottomValue() {
        return bottomValue_;
    }

    public int getValueStopsCount() {
        return valueStops_.size();
    }

    public double getValueStops(int index) {
        return valueStops_.getDouble(index);
    }

    /** The markers as enum values; a number no marker has reads as null. */
    public java.util.List<ValueMarker> getMarkersList() {
        return new com.google.protobuf.Internal$IntListAdapter<ValueMarker>(markers_, markers_converter_);
    }
}
