package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkMetric$SubRequestData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetworkMetric$SubRequestData DEFAULT_INSTANCE = new NetworkMetric$SubRequestData();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String requestPath_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkMetric$SubRequestData.class, DEFAULT_INSTANCE);
    }

    private NetworkMetric$SubRequestData() {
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
                Object[] objects = new Object[]{"bitField0_", "requestPath_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", objects);
            case 3:
                return new NetworkMetric$SubRequestData();
            case 4:
                return new NetworkMetric$SubRequestData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(NetworkMetric$SubRequestData.class) {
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
