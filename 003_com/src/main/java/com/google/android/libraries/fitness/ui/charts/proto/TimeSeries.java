package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeSeries extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TimeSeries DEFAULT_INSTANCE = new TimeSeries();
    public Internal$ProtobufList values_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeSeries.class, DEFAULT_INSTANCE);
    }

    private TimeSeries() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"values_", TimeSeries$Value.class});
            }
            case 3 -> {
                return new TimeSeries();
            }
            case 4 -> {
                return new TimeSeries$Builder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser cached = PARSER;
                if (cached == null) {
                    synchronized (TimeSeries.class) {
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

    public final void ensureValuesIsMutable() {
        Internal$ProtobufList list = this.values_;
        if (!list.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public java.util.List<TimeSeries$Value> getValuesList() {
        return values_;
    }
}
