package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatteryMetric$Timer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryMetric$Timer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public BatteryMetric$HashedString name_;
    public int count_;
    public long durationMs_;

    static {
        BatteryMetric$Timer defaultInstance = new BatteryMetric$Timer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryMetric$Timer.class, defaultInstance);
    }

    private BatteryMetric$Timer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "name_", "count_", "durationMs_"});
            case 3:
                return new BatteryMetric$Timer();
            case 4:
                return new BatteryMetric$Timer$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryMetric$Timer.class) {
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
