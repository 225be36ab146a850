package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$MemoryLeakMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$MemoryLeakMetric DEFAULT_INSTANCE = new SystemHealthProto$MemoryLeakMetric();
    private static volatile Parser PARSER;
    public Internal$ProtobufList objectInfo_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$MemoryLeakMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$MemoryLeakMetric() {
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
                Object[] objects = new Object[]{"objectInfo_", SystemHealthProto$ObjectInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case 3:
                return new SystemHealthProto$MemoryLeakMetric();
            case 4:
                return new SystemHealthProto$MemoryLeakMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$MemoryLeakMetric.class) {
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
