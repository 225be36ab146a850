package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitMetricsCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SendKitMetricsCount DEFAULT_INSTANCE;
    public int bitField0_;
    public int label_;
    public long value_ = 1;

    private SendKitMetricsCount() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "label_", SendKitMetricsCountLabel$SendKitMetricsCountLabelVerifier.INSTANCE, "value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1002\u0001", objArr);
            case 3:
                return new SendKitMetricsCount();
            case 4:
                return new SendKitMetricsCount$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitMetricsCount.class) {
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
        SendKitMetricsCount sendKitMetricsCount = new SendKitMetricsCount();
        DEFAULT_INSTANCE = sendKitMetricsCount;
        GeneratedMessageLite.registerDefaultInstance(SendKitMetricsCount.class, sendKitMetricsCount);
    }
}
