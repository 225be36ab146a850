package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$JankMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$JankMetric DEFAULT_INSTANCE = new SystemHealthProto$JankMetric();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int deviceRefreshRate_;
    public int durationMs_;
    public int jankyFrameCount_;
    public int maxFrameRenderTimeMs_;
    public int renderedFrameCount_;
    public Internal$ProtobufList frameTimeHistogram_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$JankMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$JankMetric() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "jankyFrameCount_", "renderedFrameCount_", "maxFrameRenderTimeMs_", "durationMs_", "frameTimeHistogram_", SystemHealthProto$HistogramBucket.class, "deviceRefreshRate_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\u0004\u0003\u0005\u001b\u0006\u0004\u0004", objects);
            case 3:
                return new SystemHealthProto$JankMetric();
            case 4:
                return new SystemHealthProto$JankMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$JankMetric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
