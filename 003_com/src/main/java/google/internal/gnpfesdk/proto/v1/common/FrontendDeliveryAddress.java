package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendDeliveryAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrontendDeliveryAddress DEFAULT_INSTANCE = new FrontendDeliveryAddress();
    private static volatile Parser PARSER;
    public Object address_;
    public int addressCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendDeliveryAddress.class, DEFAULT_INSTANCE);
    }

    private FrontendDeliveryAddress() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"address_", "addressCase_", FrontendAndroidAddress.class, FrontendAppleAddress.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u103c\u0000\u0002\u103c\u0000", objArr);
            case 3:
                return new FrontendDeliveryAddress();
            case 4:
                return new FrontendDeliveryAddress$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FrontendDeliveryAddress.class) {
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
