/*
 * Lite protobuf message with three long time fields and two presence words, driven by the protobuf
 * runtime through dynamicMethod. Loading the class creates the default instance and registers it
 * under this class. The builder and the lazily created parser both start from that instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatteryMetric$UidHealthProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryMetric$UidHealthProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * A second presence word next to bitField0_; the schema's object array names both words before
     * the three time fields.
     */
    public int bitField1_;
    public long realtimeBatteryMs_;
    public long userCpuTimeMs_;
    public long systemCpuTimeMs_;

    static {
        BatteryMetric$UidHealthProto defaultInstance = new BatteryMetric$UidHealthProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryMetric$UidHealthProto.class, defaultInstance);
    }

    private BatteryMetric$UidHealthProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Picks the operation by ordinal: 0 answers 1, and 2 builds the schema. 3 and 4 make an
        // empty message and a builder, and 5 and 6 return the default instance and the parser.
        // Ordinal 1 or any other value throws null, which surfaces as a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\003\000\002\001\064\003\000\000\000\001\002\000\063\002\062\064\002\063", new Object[]{"bitField0_", "bitField1_", "realtimeBatteryMs_", "userCpuTimeMs_", "systemCpuTimeMs_"});
            case 3:
                return new BatteryMetric$UidHealthProto();
            case 4:
                return new BatteryMetric$UidHealthProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryMetric$UidHealthProto.class) {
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
