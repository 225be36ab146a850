package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PrimesTraceOuterClass$Span extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PrimesTraceOuterClass$Span DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String constantName_ = "";

    static {
        PrimesTraceOuterClass$Span defaultInstance = new PrimesTraceOuterClass$Span();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrimesTraceOuterClass$Span.class, defaultInstance);
    }

    private PrimesTraceOuterClass$Span() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\010\000", new Object[]{"bitField0_", "constantName_"});
            case 3:
                return new PrimesTraceOuterClass$Span();
            case 4:
                return new PrimesTraceOuterClass$Span$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrimesTraceOuterClass$Span.class) {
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
