package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$MicroCpuTime extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$MicroCpuTime DEFAULT_INSTANCE = new SystemHealthProto$MicroCpuTime();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long cpuMicros_;
    public long wallMicros_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$MicroCpuTime.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$MicroCpuTime() {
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
                Object[] objects = new Object[]{"bitField0_", "cpuMicros_", "wallMicros_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\0\u0002\u0002\u0001", objects);
            case 3:
                return new SystemHealthProto$MicroCpuTime();
            case 4:
                return new SystemHealthProto$MicroCpuTime$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$MicroCpuTime.class) {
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
