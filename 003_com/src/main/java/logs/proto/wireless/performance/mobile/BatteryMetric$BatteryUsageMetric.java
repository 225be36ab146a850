/*
 * Wraps a single BatteryStatsDiff as a protobuf-lite message with one presence bit field. The
 * runtime calls dynamicMethod for the schema, new instances, a builder, the default instance and
 * the parser, which is created on first request and then reused.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatteryMetric$BatteryUsageMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryMetric$BatteryUsageMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * The only field, and null on a fresh instance, DEFAULT_INSTANCE included.
     */
    public BatteryMetric$BatteryStatsDiff batteryStatsDiff_;

    static {
        BatteryMetric$BatteryUsageMetric defaultInstance = new BatteryMetric$BatteryUsageMetric();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with protobuf-lite by class, so parsing and builders can
        // find it.
        GeneratedMessageLite.registerDefaultInstance(BatteryMetric$BatteryUsageMetric.class, defaultInstance);
    }

    private BatteryMetric$BatteryUsageMetric() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as already initialized, so no required-field check runs.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\011\000", new Object[]{"bitField0_", "batteryStatsDiff_"});
            case 3:
                return new BatteryMetric$BatteryUsageMetric();
            case 4:
                return new BatteryMetric$BatteryUsageMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Rechecking PARSER inside the lock keeps a racing thread from overwriting a
                    // parser that is already stored.
                    synchronized (BatteryMetric$BatteryUsageMetric.class) {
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
