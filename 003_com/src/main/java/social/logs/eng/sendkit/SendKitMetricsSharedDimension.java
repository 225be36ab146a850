package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitMetricsSharedDimension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SendKitMetricsSharedDimension DEFAULT_INSTANCE;
    public int bitField0_;
    public int dataSourceType_;
    public int entryIndex_;
    public int interfaceType_;

    private SendKitMetricsSharedDimension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "interfaceType_", SendKitMetricsUserInterfaceType$SendKitMetricsUserInterfaceTypeVerifier.INSTANCE, "dataSourceType_", SendKitMetricsDataSourceType$SendKitMetricsDataSourceTypeVerifier.INSTANCE, "entryIndex_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001\u0003\u1004\u0002", objArr);
            case 3:
                return new SendKitMetricsSharedDimension();
            case 4:
                return new SendKitMetricsSharedDimension$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitMetricsSharedDimension.class) {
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
        SendKitMetricsSharedDimension sendKitMetricsSharedDimension = new SendKitMetricsSharedDimension();
        DEFAULT_INSTANCE = sendKitMetricsSharedDimension;
        GeneratedMessageLite.registerDefaultInstance(SendKitMetricsSharedDimension.class, sendKitMetricsSharedDimension);
    }
}
