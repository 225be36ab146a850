/*
 * Lite protobuf message carrying five int sampling figures and one presence word for them. When
 * the class loads, it creates the default instance and registers it by class. dynamicMethod then
 * gives the runtime the schema, new instances, builders, that default instance and a parser built
 * from it.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CpuProfiling$CpuProfilingMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CpuProfiling$CpuProfilingMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Holds one presence bit per field, so a field explicitly set to 0 can be told apart from one
     * that was never set.
     */
    public int bitField0_;
    public int sampleBufferSize_;
    public int sampleDurationActual_;
    public int sampleDurationScheduled_;
    public int sampleFrequency_;
    public int samplesPerEpoch_;

    static {
        CpuProfiling$CpuProfilingMetric defaultInstance = new CpuProfiling$CpuProfilingMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CpuProfiling$CpuProfilingMetric.class, defaultInstance);
    }

    private CpuProfiling$CpuProfilingMetric() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\005\000\001\001\005\005\000\000\000\001\004\000\002\004\001\003\004\002\004\004\003\005\004\004", new Object[]{"bitField0_", "sampleBufferSize_", "sampleDurationActual_", "sampleDurationScheduled_", "sampleFrequency_", "samplesPerEpoch_"});
            case 3:
                return new CpuProfiling$CpuProfilingMetric();
            case 4:
                return new CpuProfiling$CpuProfilingMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once a parser exists, the volatile read skips the lock.
                // The second read under the class lock stops two racing threads from each storing
                // a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CpuProfiling$CpuProfilingMetric.class) {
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
