package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class TraceMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceMetric DEFAULT_INSTANCE = new TraceMetric();
    private static volatile Parser PARSER;
    public int bitField0_;
    public TraceMetadata traceMetadata_;
    public Object traceType_;
    public int traceTypeCase_ = 0;
    private byte memoizedIsInitialized;

    private TraceMetric() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001<\u0000\u0002\u1409\u0000\u0003\u043c\u0000", new Object[]{"traceType_", "traceTypeCase_", "bitField0_", PrimesTracing$Trace.class, "traceMetadata_", TraceRecord.class});
            case 3:
                return new TraceMetric();
            case 4:
                return new TraceMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TraceMetric.class) {
                        Parser lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                        parser = lockedParser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TraceMetric.class, DEFAULT_INSTANCE);
    }
}
