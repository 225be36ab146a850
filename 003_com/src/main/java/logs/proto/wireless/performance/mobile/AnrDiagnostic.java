package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnrDiagnostic extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object maybeCompressedStackTrace_;
    public static final AnrDiagnostic DEFAULT_INSTANCE = new AnrDiagnostic();
    public int maybeCompressedStackTraceCase_ = 0;
    public String description_ = "";

    private AnrDiagnostic() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        int ordinal = generatedMessageLite$MethodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002=\u0000\u0005=\u0000", new Object[]{"maybeCompressedStackTrace_", "maybeCompressedStackTraceCase_", "bitField0_", "description_"});
        } else if (ordinal == 3) {
            return new AnrDiagnostic();
        } else {
            if (ordinal == 4) {
                return new AnrDiagnostic$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (AnrDiagnostic.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(AnrDiagnostic.class, DEFAULT_INSTANCE);
    }
}
