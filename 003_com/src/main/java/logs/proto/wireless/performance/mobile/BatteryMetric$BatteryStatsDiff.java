/*
 * Records a battery stats difference as a protobuf-lite message: a start-info number, a
 * UidHealthProto diff and a duration in milliseconds, with presence bits. dynamicMethod supplies
 * the runtime with the schema, fresh instances, a builder, the default instance and a parser built
 * on first use.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatteryMetric$BatteryStatsDiff extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryMetric$BatteryStatsDiff DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Kept as a raw int. SampleInfo.forNumber maps 0 and 1 and returns null for any other number,
     * so readers have to handle unknown values.
     */
    public int startInfo_;
    /**
     * Null on a fresh instance until a diff is set.
     */
    public BatteryMetric$UidHealthProto uidHealthProtoDiff_;
    public long durationMs_;

    static {
        BatteryMetric$BatteryStatsDiff defaultInstance = new BatteryMetric$BatteryStatsDiff();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryMetric$BatteryStatsDiff.class, defaultInstance);
    }

    private BatteryMetric$BatteryStatsDiff() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names here line up in order with the schema string, so change both
                // together.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\003\000\001\001\007\003\000\000\000\001\004\000\002\011\001\007\002\006", new Object[]{"bitField0_", "startInfo_", "uidHealthProtoDiff_", "durationMs_"});
            case 3:
                return new BatteryMetric$BatteryStatsDiff();
            case 4:
                return new BatteryMetric$BatteryStatsDiff$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock means only one parser is stored, even
                    // if several threads saw null.
                    synchronized (BatteryMetric$BatteryStatsDiff.class) {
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
