package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitMetricsLatency extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SendKitMetricsLatency DEFAULT_INSTANCE;
    public int bitField0_;
    public int cacheStatus_;
    public int label_;
    public long latencyUsec_;

    private SendKitMetricsLatency() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "label_", SendKitMetricsLatencyLabel$SendKitMetricsLatencyLabelVerifier.INSTANCE, "latencyUsec_", "cacheStatus_", PeopleKitCacheStatus$PeopleKitCacheStatusVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1002\u0001\u0003\u100c\u0002", objArr);
            case 3:
                return new SendKitMetricsLatency();
            case 4:
                return new SendKitMetricsLatency$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitMetricsLatency.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SendKitMetricsLatency sendKitMetricsLatency = new SendKitMetricsLatency();
        DEFAULT_INSTANCE = sendKitMetricsLatency;
        GeneratedMessageLite.registerDefaultInstance(SendKitMetricsLatency.class, sendKitMetricsLatency);
    }
}
