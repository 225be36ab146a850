package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SendKitExtension DEFAULT_INSTANCE;
    public int bitField0_;
    public SendKitClientInterface clientInterface_;
    public SendKitMetricsDataEntry metricsDataEntry_;
    public SendKitVisualElementEntry visualElementEntry_;

    private SendKitExtension() {
    }

    static {
        SendKitExtension sendKitExtension = new SendKitExtension();
        DEFAULT_INSTANCE = sendKitExtension;
        GeneratedMessageLite.registerDefaultInstance(SendKitExtension.class, sendKitExtension);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "visualElementEntry_", "metricsDataEntry_", "clientInterface_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objArr);
            case 3:
                return new SendKitExtension();
            case 4:
                return new SendKitExtension$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitExtension.class) {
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
}
