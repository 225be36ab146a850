package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendDeliveryContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrontendDeliveryContext DEFAULT_INSTANCE = new FrontendDeliveryContext();
    private static volatile Parser PARSER;
    public FrontendAppContext appContext_;
    public int bitField0_;
    public FrontendDeviceContext deviceContext_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendDeliveryContext.class, DEFAULT_INSTANCE);
    }

    private FrontendDeliveryContext() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "deviceContext_", "appContext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArr);
            case 3:
                return new FrontendDeliveryContext();
            case 4:
                return new FrontendDeliveryContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FrontendDeliveryContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
