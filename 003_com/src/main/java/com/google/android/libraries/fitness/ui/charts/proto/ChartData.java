package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Parser;

import java.util.List;

public final class ChartData extends GeneratedMessageLite implements ChartDataOrBuilder {
    private static volatile Parser PARSER;
    public static final ChartData DEFAULT_INSTANCE = new ChartData();
    public int bitField0_;
    public String contentDescription_ = "";
    public int dataStyleResId_;
    public Internal$ProtobufList layers_ = emptyProtobufList();
    public boolean loading_;
    public boolean suppressXaxisMarkers_;
    public Internal$ProtobufList xAxis_ = emptyProtobufList();
    public Internal$ProtobufList yAxis_ = emptyProtobufList();

    @Override
    public final int getYAxisCount() {
        return this.yAxis_.size();
    }

    @Override
    public final List getYAxisList() {
        return this.yAxis_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChartData.class, DEFAULT_INSTANCE);
    }

    private ChartData() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[11];
                objects[0] = "bitField0_";
                objects[1] = "xAxis_";
                objects[2] = XAxisValue.class;
                objects[3] = "yAxis_";
                objects[4] = YAxisValue.class;
                objects[5] = "layers_";
                objects[6] = ChartLayer.class;
                objects[7] = "contentDescription_";
                objects[8] = "loading_";
                objects[9] = "dataStyleResId_";
                objects[10] = "suppressXaxisMarkers_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0003\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u1008\0\u0005\u1007\u0001\u0006\u1004\u0002\u0007\u1007\u0003", objects);
            }
            case 3 -> {
                return new ChartData();
            }
            case 4 -> {
                return new ChartData$Builder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser cached = PARSER;
                if (cached == null) {
                    synchronized (ChartData.class) {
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

    public final void ensureYAxisIsMutable() {
        Internal$ProtobufList list = this.yAxis_;
        if (!list.isModifiable()) {
            this.yAxis_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
