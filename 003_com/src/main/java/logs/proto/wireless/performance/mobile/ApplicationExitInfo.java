package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ApplicationExitInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApplicationExitInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ExtensionMetric$MetricExtension metricExtension_;
    public long processStartTimestampMillis_;
    public long timestampMillis_;
    public TraceDiagnostic traceDiagnostic_;
    public VersionOverrides versionOverrides_;

    static {
        ApplicationExitInfo defaultInstance = new ApplicationExitInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApplicationExitInfo.class, defaultInstance);
    }

    private ApplicationExitInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\n\u0002\u1002\u0005\u0003\u1002\u0000\u0004\u1009\u000b\u0005\u1009\u000c", new Object[]{"bitField0_", "metricExtension_", "processStartTimestampMillis_", "timestampMillis_", "traceDiagnostic_", "versionOverrides_"});
            case 3:
                return new ApplicationExitInfo();
            case 4:
                return new ApplicationExitInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApplicationExitInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
