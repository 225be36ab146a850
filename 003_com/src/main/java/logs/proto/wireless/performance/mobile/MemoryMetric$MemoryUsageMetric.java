/*
 * Lite protobuf message that pairs a memory event code, stored as its int number, with a nested
 * MemoryStats message under one presence word. The default instance is built and registered at
 * class load. dynamicMethod returns the schema, new instances, builders, that instance and a
 * lazily built parser.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryMetric$MemoryUsageMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MemoryMetric$MemoryUsageMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Kept as a raw int rather than the enum, so it can hold a number that has no constant. Its
     * default is 0, which forNumber maps to UNKNOWN.
     */
    public int memoryEventCode_;
    public MemoryMetric$MemoryStats memoryStats_;

    static {
        MemoryMetric$MemoryUsageMetric defaultInstance = new MemoryMetric$MemoryUsageMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MemoryMetric$MemoryUsageMetric.class, defaultInstance);
    }

    private MemoryMetric$MemoryUsageMetric() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The enum verifier sits right after the event code's name in the object array, so
                // the runtime can test parsed numbers with forNumber: 6 passes and 7 does not.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\014\000\002\011\001", new Object[]{"bitField0_", "memoryEventCode_", MemoryMetric$MemoryUsageMetric$MemoryEventCode.internalGetVerifier(), "memoryStats_"});
            case 3:
                return new MemoryMetric$MemoryUsageMetric();
            case 4:
                return new MemoryMetric$MemoryUsageMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MemoryMetric$MemoryUsageMetric.class) {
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
