package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChartLayer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ChartLayer DEFAULT_INSTANCE = new ChartLayer();
    public int bitField0_;
    public int capStyle_ = 1;
    public boolean isDashed_;
    public String key_ = "";
    public int layerStyle_ = 1;
    public int smoothingType_ = 3;
    public int strokeStyle_ = 1;
    public Internal$ProtobufList threshold_ = emptyProtobufList();
    public TimeSeries timeSeries_;
    public int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChartLayer.class, DEFAULT_INSTANCE);
    }

    private ChartLayer() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[16];
                objects[0] = "bitField0_";
                objects[1] = "type_";
                objects[2] = ChartType$ChartTypeVerifier.INSTANCE;
                objects[3] = "timeSeries_";
                objects[4] = "layerStyle_";
                objects[5] = LayerStyle.internalGetVerifier();
                objects[6] = "strokeStyle_";
                objects[7] = StrokeStyle.internalGetVerifier();
                objects[8] = "key_";
                objects[9] = "smoothingType_";
                objects[10] = SmoothingType.internalGetVerifier();
                objects[11] = "capStyle_";
                objects[12] = CapStyle$CapStyleVerifier.INSTANCE;
                objects[13] = "isDashed_";
                objects[14] = "threshold_";
                objects[15] = Threshold.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1008\u0006\u0006\u180c\u0007\u0007\u180c\u0004\b\u1007\u0005\t\u001b", objects);
            }
            case 3 -> {
                return new ChartLayer();
            }
            case 4 -> {
                return new ChartLayer$Builder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser cached = PARSER;
                if (cached == null) {
                    synchronized (ChartLayer.class) {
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

    public TimeSeries getTimeSeries() {
        return timeSeries_ == null ? TimeSeries.DEFAULT_INSTANCE : timeSeries_;
    }
}
