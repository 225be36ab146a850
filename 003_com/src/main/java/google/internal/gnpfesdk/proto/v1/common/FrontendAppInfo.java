package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendAppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrontendAppInfo DEFAULT_INSTANCE = new FrontendAppInfo();
    private static volatile Parser PARSER;
    public int appVersionCode_;
    public int bitField0_;
    public String appId_ = "";
    public String appVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendAppInfo.class, DEFAULT_INSTANCE);
    }

    private FrontendAppInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "appId_", "appVersion_", "appVersionCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1004\u0002", objArr);
            case 3:
                return new FrontendAppInfo();
            case 4:
                return new FrontendAppInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FrontendAppInfo.class) {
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
