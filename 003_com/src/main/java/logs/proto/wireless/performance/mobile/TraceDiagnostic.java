package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TraceDiagnostic extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceDiagnostic DEFAULT_INSTANCE = new TraceDiagnostic();
    private static volatile Parser PARSER;
    public Internal$ProtobufList associatedTrace_ = emptyProtobufList();
    public int bitField0_;
    public Timestamp captureTimestamp_;
    public int collectionTrigger_;
    private byte memoizedIsInitialized;

    private TraceDiagnostic() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "associatedTrace_", TraceMetric.class, "captureTimestamp_", "collectionTrigger_", TraceDiagnostic$CollectionTrigger$CollectionTriggerVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u041b\u0002\u1009\u0000\u0003\u180c\u0001", objects);
            case 3:
                return new TraceDiagnostic();
            case 4:
                return new TraceDiagnostic$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TraceDiagnostic.class) {
                        Parser lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                        parser = lockedParser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TraceDiagnostic.class, DEFAULT_INSTANCE);
    }
}
