package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendSdkIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FrontendSdkIdentifier DEFAULT_INSTANCE = new FrontendSdkIdentifier();
    public int bitField0_;
    public int sdkVersion_;
    public int sdk_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendSdkIdentifier.class, DEFAULT_INSTANCE);
    }

    private FrontendSdkIdentifier() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"bitField0_", "sdk_", FrontendSdkIdentifier$SdkType$SdkTypeVerifier.INSTANCE, "sdkVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100c\0\u0002\u100b\u0001", os);
            case 3:
                return new FrontendSdkIdentifier();
            case 4:
                return new FrontendSdkIdentifier$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser dynamicMethod = PARSER;
                if (dynamicMethod == null) {
                    synchronized (FrontendSdkIdentifier.class) {
                        dynamicMethod = PARSER;
                        if (dynamicMethod == null) {
                            dynamicMethod = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = dynamicMethod;
                        }
                    }
                }
                return dynamicMethod;
            default:
                return null;
        }
    }
}
