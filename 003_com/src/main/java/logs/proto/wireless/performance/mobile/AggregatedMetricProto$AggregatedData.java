/*
 * Holds one aggregated metric value as a protobuf-lite message: a count, a sum, a max and a min,
 * plus their presence bits. The runtime drives it through dynamicMethod, which supplies the
 * schema, new instances, builders, the default instance and a parser that is made when first asked
 * for.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AggregatedMetricProto$AggregatedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * This shared empty message is set once in the static block and serves as the prototype for
     * builders and the parser.
     */
    public static final AggregatedMetricProto$AggregatedData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    // Count, sum, max and min, as the Primes summary aggregator writes them; no copy in the tree
    // numbers them: 1-4, the lowest numbers this message leaves free, in the order of their
    // has-bits (1, 2, 4, 8).
    public int count_;
    public long sum_;
    public long max_;
    public long min_;

    static {
        AggregatedMetricProto$AggregatedData defaultInstance = new AggregatedMetricProto$AggregatedData();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets protobuf-lite find the default instance by class, and it has to happen
        // before any instance is parsed or built.
        GeneratedMessageLite.registerDefaultInstance(AggregatedMetricProto$AggregatedData.class, defaultInstance);
    }

    private AggregatedMetricProto$AggregatedData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // The switch is on MethodToInvoke ordinals. Ordinal 0 returns 1, which tells the runtime
        // the message is already initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\004\000\001\001\004\004\000\000\000\001\004\000\002\002\001\003\002\002\004\002\003", new Object[]{"bitField0_", "count_", "sum_", "max_", "min_"});
            case 3:
                return new AggregatedMetricProto$AggregatedData();
            case 4:
                return new AggregatedMetricProto$AggregatedData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile read skips the lock once PARSER is set,
                    // and the recheck inside the lock keeps two threads from each building a
                    // parser.
                    synchronized (AggregatedMetricProto$AggregatedData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, including 1, throws NullPointerException.
                throw null;
        }
    }
}
