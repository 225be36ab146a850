package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SystemHealthProto$AccountableComponent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$AccountableComponent DEFAULT_INSTANCE = new SystemHealthProto$AccountableComponent();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String customName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$AccountableComponent.class, DEFAULT_INSTANCE);
    }

    private SystemHealthProto$AccountableComponent() {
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
                Object[] objects = new Object[]{"bitField0_", "customName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0", objects);
            case 3:
                return new SystemHealthProto$AccountableComponent();
            case 4:
                return new SystemHealthProto$AccountableComponent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SystemHealthProto$AccountableComponent.class) {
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
