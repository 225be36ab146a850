package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import logs.proto.wireless.performance.mobile.internal.PrimesForPrimesEventProto$PrimesForPrimesEvent$PrimesForPrimesEventVerifier;

public final class SystemHealthProto$PrimesForPrimes$InternalTimer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$PrimesForPrimes$InternalTimer DEFAULT_INSTANCE = new SystemHealthProto$PrimesForPrimes$InternalTimer();
    private static volatile Parser PARSER;
    public int bitField0_;
    public SystemHealthProto$MicroCpuTime duration_;
    public int primesForPrimesEvent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$PrimesForPrimes$InternalTimer.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$PrimesForPrimes$InternalTimer() {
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
                Object[] objects = new Object[]{"bitField0_", "primesForPrimesEvent_", PrimesForPrimesEventProto$PrimesForPrimesEvent$PrimesForPrimesEventVerifier.INSTANCE, "duration_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\0\u0002\t\u0001", objects);
            case 3:
                return new SystemHealthProto$PrimesForPrimes$InternalTimer();
            case 4:
                return new SystemHealthProto$PrimesForPrimes$InternalTimer$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$PrimesForPrimes$InternalTimer.class) {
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
