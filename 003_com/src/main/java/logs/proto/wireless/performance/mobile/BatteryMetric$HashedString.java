package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatteryMetric$HashedString extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryMetric$HashedString DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String unhashedName_ = "";
    public long hash_;

    static {
        BatteryMetric$HashedString defaultInstance = new BatteryMetric$HashedString();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryMetric$HashedString.class, defaultInstance);
    }

    private BatteryMetric$HashedString() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0001\u0002\u1002\u0000", new Object[]{"bitField0_", "unhashedName_", "hash_"});
            case 3:
                return new BatteryMetric$HashedString();
            case 4:
                return new BatteryMetric$HashedString$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryMetric$HashedString.class) {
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
