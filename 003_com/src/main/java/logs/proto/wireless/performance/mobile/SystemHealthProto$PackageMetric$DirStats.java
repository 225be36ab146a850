package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$PackageMetric$DirStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$PackageMetric$DirStats DEFAULT_INSTANCE = new SystemHealthProto$PackageMetric$DirStats();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long sizeBytes_;
    public String dirPath_ = "";
    public Internal$LongList hashedDirPath_ = emptyLongList();
    /**
     * The storage a directory lies in (a StorageContext number; has-bit 4). The storage metric sets
     * it; this schema names no field number for it, so it is not written to the wire.
     */
    public int storageContext_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$PackageMetric$DirStats.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$PackageMetric$DirStats() {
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
                Object[] objects = new Object[]{"bitField0_", "dirPath_", "sizeBytes_", "hashedDirPath_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\b\0\u0002\u0002\u0001\u0003\u0017", objects);
            case 3:
                return new SystemHealthProto$PackageMetric$DirStats();
            case 4:
                return new SystemHealthProto$PackageMetric$DirStats$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$PackageMetric$DirStats.class) {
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
