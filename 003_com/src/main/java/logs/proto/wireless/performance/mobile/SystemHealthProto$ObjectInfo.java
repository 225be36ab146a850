package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$ObjectInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$ObjectInfo DEFAULT_INSTANCE = new SystemHealthProto$ObjectInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int leakedCount_;
    public int releasedCount_;
    public int retainedHeapBytes_;
    public String className_ = "";
    public String leakPath_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$ObjectInfo.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$ObjectInfo() {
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
                Object[] objects = new Object[]{"bitField0_", "className_", "releasedCount_", "leakedCount_", "leakPath_", "retainedHeapBytes_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\b\u0003\u0005\u0004\u0004", objects);
            case 3:
                return new SystemHealthProto$ObjectInfo();
            case 4:
                return new SystemHealthProto$ObjectInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$ObjectInfo.class) {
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
