/*
 * Pairs an Identifier with its AggregatedData as a protobuf-lite message. Both fields are
 * sub-messages whose presence bitField0_ tracks. dynamicMethod hands the runtime the schema, new
 * instances, a builder, the shared default instance and a parser made on first request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AggregatedMetricProto$AggregatedMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static block. Builders and the parser start from it, so it must not be
     * changed.
     */
    public static final AggregatedMetricProto$AggregatedMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    // The metric's identifier and its aggregated data, as the Primes metric aggregator writes them;
    // no copy in the tree numbers them: 1 and 2, the lowest numbers this message leaves free, in the
    // order of their has-bits (1, 2).
    public AggregatedMetricProto$AggregatedMetric$Identifier identifier_;
    /**
     * Like identifier_, this is null on a fresh instance, DEFAULT_INSTANCE included.
     */
    public AggregatedMetricProto$AggregatedData aggregatedData_;

    static {
        AggregatedMetricProto$AggregatedMetric defaultInstance = new AggregatedMetricProto$AggregatedMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AggregatedMetricProto$AggregatedMetric.class, defaultInstance);
    }

    private AggregatedMetricProto$AggregatedMetric() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime reads the names in this array in order against the schema string, so
                // the two must be changed together.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\011\000\002\011\001", new Object[]{"bitField0_", "identifier_", "aggregatedData_"});
            case 3:
                return new AggregatedMetricProto$AggregatedMetric();
            case 4:
                return new AggregatedMetricProto$AggregatedMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object and rechecking PARSER ensure that only one
                    // parser is built, even when threads race on the first request.
                    synchronized (AggregatedMetricProto$AggregatedMetric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals not listed, for example 1, throw NullPointerException.
                throw null;
        }
    }
}
