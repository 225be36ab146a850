package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CpuMetric$CpuUsageMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CpuMetric$CpuUsageMetric DEFAULT_INSTANCE = new CpuMetric$CpuUsageMetric();
    private static volatile Parser PARSER;


    static {
        GeneratedMessageLite.registerDefaultInstance(CpuMetric$CpuUsageMetric.class, DEFAULT_INSTANCE);
    }

    private CpuMetric$CpuUsageMetric() {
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
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objects);
            case 3:
                return new CpuMetric$CpuUsageMetric();
            case 4:
                return new CpuMetric$CpuUsageMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(CpuMetric$CpuUsageMetric.class) {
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
