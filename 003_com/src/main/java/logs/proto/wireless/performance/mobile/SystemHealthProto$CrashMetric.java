package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$CrashMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$CrashMetric DEFAULT_INSTANCE = new SystemHealthProto$CrashMetric();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int crashType_;
    public boolean hasCrashed_;
    public long hashedStackTrace_;
    public ProcessProto$ProcessStats processStats_;
    public String activeComponentName_ = "";
    public String threadName_ = "";
    public String crashClassName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$CrashMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$CrashMetric() {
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
                Object[] objects = new Object[]{"bitField0_", "hasCrashed_", "processStats_", "activeComponentName_", "threadName_", "crashType_", SystemHealthProto$CrashMetric$CrashType$CrashTypeVerifier.INSTANCE, "hashedStackTrace_", "crashClassName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0007\0\u0002\t\u0001\u0003\b\u0002\u0004\b\u0003\u0005\f\u0004\u0006\u0005\u0005\u0007\b\u0006", objects);
            case 3:
                return new SystemHealthProto$CrashMetric();
            case 4:
                return new SystemHealthProto$CrashMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$CrashMetric.class) {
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
