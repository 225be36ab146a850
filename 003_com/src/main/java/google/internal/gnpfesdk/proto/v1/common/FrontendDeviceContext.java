package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class FrontendDeviceContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrontendDeviceContext DEFAULT_INSTANCE = new FrontendDeviceContext();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int deviceType_;
    public String deviceLanguageCode_ = "";
    public String country_ = "";
    public String osVersion_ = "";
    public Internal$ProtobufList installedApps_ = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendDeviceContext.class, DEFAULT_INSTANCE);
    }

    private FrontendDeviceContext() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "deviceLanguageCode_", "deviceType_", FrontendDeviceContext$DeviceType$DeviceTypeVerifier.INSTANCE, "osVersion_", "installedApps_", FrontendAppInfo.class, "country_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\n\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0003\u100c\u0003\u0007\u1008\u0007\t\u001b\n\u1008\u0002", objArr);
            case 3:
                return new FrontendDeviceContext();
            case 4:
                return new FrontendDeviceContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FrontendDeviceContext.class) {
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
