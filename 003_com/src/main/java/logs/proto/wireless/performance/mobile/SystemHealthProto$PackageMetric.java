package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$PackageMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$PackageMetric DEFAULT_INSTANCE = new SystemHealthProto$PackageMetric();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long cacheSize_;
    public long codeSize_;
    public long dataSize_;
    public long externalCacheSize_;
    public long externalCodeSize_;
    public long externalDataSize_;
    public long externalMediaSize_;
    public long externalObbSize_;
    public Internal$ProtobufList dirStats_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$PackageMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$PackageMetric() {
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
                Object[] objects = new Object[]{"bitField0_", "cacheSize_", "codeSize_", "dataSize_", "externalCacheSize_", "externalCodeSize_", "externalDataSize_", "externalMediaSize_", "externalObbSize_", "dirStats_", SystemHealthProto$PackageMetric$DirStats.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\n\t\0\u0001\0\u0001\u0002\0\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\u0002\u0004\u0006\u0002\u0005\u0007\u0002\u0006\b\u0002\u0007\n\u001b", objects);
            case 3:
                return new SystemHealthProto$PackageMetric();
            case 4:
                return new SystemHealthProto$PackageMetric$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$PackageMetric.class) {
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

    public final void ensureDirStatsIsMutable() {
        if (!dirStats_.isModifiable()) {
            dirStats_ = GeneratedMessageLite.mutableCopy(dirStats_);
        }
    }
}
