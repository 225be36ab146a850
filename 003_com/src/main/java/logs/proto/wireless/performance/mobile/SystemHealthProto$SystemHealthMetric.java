package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$SystemHealthMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$SystemHealthMetric DEFAULT_INSTANCE = new SystemHealthProto$SystemHealthMetric();
    private static volatile Parser PARSER;
    public SystemHealthProto$AccountableComponent accountableComponent_;
    public SystemHealthProto$ApplicationInfo applicationInfo_;
    public BatteryMetric$BatteryUsageMetric batteryUsageMetric_;
    public int bitField0_;
    public CpuProfiling$CpuProfilingMetric cpuProfilingMetric_;
    public CpuMetric$CpuUsageMetric cpuUsageMetric_;
    public SystemHealthProto$CrashMetric crashMetric_;
    public SystemHealthProto$DeviceInfo deviceInfo_;
    public long hashedCustomEventName_;
    public SystemHealthProto$JankMetric jankMetric_;
    public SystemHealthProto$MagicEyeMetric magicEyeMetric_;
    public SystemHealthProto$MemoryLeakMetric memoryLeakMetric_;
    public MemoryMetric$MemoryUsageMetric memoryUsageMetric_;
    public ExtensionMetric$MetricExtension metricExtension_;
    public NetworkMetric$NetworkUsageMetric networkUsageMetric_;
    public SystemHealthProto$PackageMetric packageMetric_;
    public SystemHealthProto$PrimesForPrimes primesForPrimes_;
    public SystemHealthProto$PrimesStats primesStats_;
    public PrimesTraceOuterClass$PrimesTrace primesTrace_;
    public SystemHealthProto$StrictModeViolationMetric strictModeViolation_;
    public SystemHealthProto$TimerMetric timerMetric_;
    public String customEventName_ = "";
    public String constantEventName_ = "";
    public Internal$ProtobufList aggregatedMetrics_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$SystemHealthMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$SystemHealthMetric() {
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
                Object[] objects = new Object[]{"bitField0_", "memoryUsageMetric_", "hashedCustomEventName_", "customEventName_", "timerMetric_", "applicationInfo_", "networkUsageMetric_", "crashMetric_", "primesStats_", "packageMetric_", "batteryUsageMetric_", "jankMetric_", "memoryLeakMetric_", "metricExtension_", "magicEyeMetric_", "primesTrace_", "constantEventName_", "cpuUsageMetric_", "accountableComponent_", "deviceInfo_", "primesForPrimes_", "aggregatedMetrics_", AggregatedMetricProto$AggregatedMetric.class, "cpuProfilingMetric_", "strictModeViolation_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\0\u0001\u0001\u001c\u0017\0\u0001\u0001\u0001\u0409\0\u0002\u0005\u0001\u0003\b\u0002\u0004\t\u0003\u0005\t\u0004\u0006\t\u0005\u0007\t\u0006\b\t\b\t\t\u0007\n\t\t\f\t\u000b\r\t\f\u000e\t\r\u000f\t\u000e\u0010\t\u000f\u0011\b\u0010\u0012\t\u0011\u0015\t\u0014\u0017\t\u0016\u0018\t\u0017\u0019\u001b\u001b\t\u0012\u001c\t\u0019", objects);
            case 3:
                return new SystemHealthProto$SystemHealthMetric();
            case 4:
                return new SystemHealthProto$SystemHealthMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$SystemHealthMetric.class) {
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
