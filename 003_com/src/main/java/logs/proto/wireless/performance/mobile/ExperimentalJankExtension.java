package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

public final class ExperimentalJankExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ExperimentalJankExtension DEFAULT_INSTANCE = new ExperimentalJankExtension();
    public static final GeneratedMessageLite$GeneratedExtension jankMetricExtension;
    public Internal$LongList deadlineNs_ = emptyLongList();
    public Internal$LongList totalDurationNs_ = emptyLongList();

    private ExperimentalJankExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        int ordinal = generatedMessageLite$MethodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001%\u0002%", new Object[]{"deadlineNs_", "totalDurationNs_"});
        } else if (ordinal == 3) {
            return new ExperimentalJankExtension();
        } else {
            if (ordinal == 4) {
                return new ExperimentalJankExtension$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser != null) {
                return parser;
            }
            synchronized (ExperimentalJankExtension.class) {
                if (PARSER == null) {
                    PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return PARSER;
            }
        }
    }

    public final void ensureDeadlineNsIsMutable() {
        Internal$LongList internal$LongList = this.deadlineNs_;
        if (!internal$LongList.isModifiable()) {
            this.deadlineNs_ = GeneratedMessageLite.mutableCopy(internal$LongList);
        }
    }

    public final void ensureTotalDurationNsIsMutable() {
        Internal$LongList internal$LongList = this.totalDurationNs_;
        if (!internal$LongList.isModifiable()) {
            this.totalDurationNs_ = GeneratedMessageLite.mutableCopy(internal$LongList);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentalJankExtension.class, DEFAULT_INSTANCE);
        jankMetricExtension = GeneratedMessageLite.newSingularGeneratedExtension(SystemHealthProto$JankMetric.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 100, WireFormat$FieldType.MESSAGE, ExperimentalJankExtension.class);
    }
}
