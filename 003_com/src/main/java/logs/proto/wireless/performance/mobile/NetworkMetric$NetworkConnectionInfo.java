package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkMetric$NetworkConnectionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetworkMetric$NetworkConnectionInfo DEFAULT_INSTANCE = new NetworkMetric$NetworkConnectionInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int networkType_ = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkMetric$NetworkConnectionInfo.class, DEFAULT_INSTANCE);
    }

    private NetworkMetric$NetworkConnectionInfo() {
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
                Object[] objects = new Object[]{"bitField0_", "networkType_", NetworkMetric$NetworkConnectionInfo$NetworkType$NetworkTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000", objects);
            case 3:
                return new NetworkMetric$NetworkConnectionInfo();
            case 4:
                return new NetworkMetric$NetworkConnectionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(NetworkMetric$NetworkConnectionInfo.class) {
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
