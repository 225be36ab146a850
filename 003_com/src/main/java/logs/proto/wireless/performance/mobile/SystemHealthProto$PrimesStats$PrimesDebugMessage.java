package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$PrimesStats$PrimesDebugMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$PrimesStats$PrimesDebugMessage DEFAULT_INSTANCE = new SystemHealthProto$PrimesStats$PrimesDebugMessage();
    private static volatile Parser PARSER;
    public int bitField0_;
    public SystemHealthProto$CrashMetric previousCrash_;
    public SystemHealthProto$PrimesHeapDumpCalibrationStatus primesHeapDumpCalibrationStatus_;
    public SystemHealthProto$PrimesHeapDumpEvent primesHeapDumpEvent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$PrimesStats$PrimesDebugMessage.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$PrimesStats$PrimesDebugMessage() {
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
                Object[] objects = new Object[]{"bitField0_", "previousCrash_", "primesHeapDumpEvent_", "primesHeapDumpCalibrationStatus_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\t\u0002", objects);
            case 3:
                return new SystemHealthProto$PrimesStats$PrimesDebugMessage();
            case 4:
                return new SystemHealthProto$PrimesStats$PrimesDebugMessage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$PrimesStats$PrimesDebugMessage.class) {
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
