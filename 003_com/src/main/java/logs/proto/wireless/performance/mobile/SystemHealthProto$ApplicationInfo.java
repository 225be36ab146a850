package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$ApplicationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$ApplicationInfo DEFAULT_INSTANCE = new SystemHealthProto$ApplicationInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int hardwareVariant_;
    public long primesVersion_;
    public String applicationPackage_ = "";
    public String applicationVersionName_ = "";
    public String shortProcessName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$ApplicationInfo.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$ApplicationInfo() {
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
                Object[] objects = new Object[]{"bitField0_", "applicationPackage_", "applicationVersionName_", "hardwareVariant_", SystemHealthProto$ApplicationInfo$HardwareVariant$HardwareVariantVerifier.INSTANCE, "primesVersion_", "shortProcessName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\0\u0002\b\u0001\u0003\f\u0002\u0004\u0002\u0003\u0005\b\u0004", objects);
            case 3:
                return new SystemHealthProto$ApplicationInfo();
            case 4:
                return new SystemHealthProto$ApplicationInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$ApplicationInfo.class) {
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
