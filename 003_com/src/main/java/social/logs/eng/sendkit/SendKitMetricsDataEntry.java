package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitMetricsDataEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SendKitMetricsDataEntry DEFAULT_INSTANCE;
    public SendKitMetricsCount count_;
    public int entryType_;
    public SendKitMetricsLatency latency_;
    public PeopleKitError peoplekitError_;
    public int bitField0_;
    public SendKitMetricsSharedDimension sharedDimension_;
    /**
     * The display (has-bit 6) and user event (has-bit 7) payloads the metric logger sets; kept
     * outside the wire form, as no copy numbers them.
     */
    public SendKitMetricsDataDisplay dataDisplay_;
    public SendKitMetricsUserEvent userEvent_;

    private SendKitMetricsDataEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "entryType_", SendKitMetricsEntryType$SendKitMetricsEntryTypeVerifier.INSTANCE, "sharedDimension_", "count_", "latency_", "peoplekitError_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\b\u1009\u0004", objArr);
            case 3:
                return new SendKitMetricsDataEntry();
            case 4:
                return new SendKitMetricsDataEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitMetricsDataEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SendKitMetricsDataEntry sendKitMetricsDataEntry = new SendKitMetricsDataEntry();
        DEFAULT_INSTANCE = sendKitMetricsDataEntry;
        GeneratedMessageLite.registerDefaultInstance(SendKitMetricsDataEntry.class, sendKitMetricsDataEntry);
    }
}
