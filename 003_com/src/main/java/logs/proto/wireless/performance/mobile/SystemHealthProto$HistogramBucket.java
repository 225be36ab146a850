package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$HistogramBucket extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$HistogramBucket DEFAULT_INSTANCE = new SystemHealthProto$HistogramBucket();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int count_;
    public int max_;
    public int min_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$HistogramBucket.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$HistogramBucket() {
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
                Object[] objects = new Object[]{"bitField0_", "count_", "min_", "max_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002", objects);
            case 3:
                return new SystemHealthProto$HistogramBucket();
            case 4:
                return new SystemHealthProto$HistogramBucket$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$HistogramBucket.class) {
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
