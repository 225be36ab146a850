package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$MagicEyeMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$MagicEyeMetric DEFAULT_INSTANCE = new SystemHealthProto$MagicEyeMetric();
    private static volatile Parser PARSER;
    public int appStateEvent_;
    public int bitField0_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$MagicEyeMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$MagicEyeMetric() {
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
                Object[] objects = new Object[]{"bitField0_", "appStateEvent_", SystemHealthProto$MagicEyeMetric$AppStateEvent$AppStateEventVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f\0", objects);
            case 3:
                return new SystemHealthProto$MagicEyeMetric();
            case 4:
                return new SystemHealthProto$MagicEyeMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$MagicEyeMetric.class) {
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
