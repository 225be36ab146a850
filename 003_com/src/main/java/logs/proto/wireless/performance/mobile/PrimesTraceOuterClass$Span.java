/*
 * Span message with a constantName_ string, start time, duration, thread id, own id, parent id and
 * a span type number, built on the protobuf lite message base. dynamicMethod answers the base
 * class's requests by method code, and newMessageInfo builds the field layout from the default
 * instance and the field names. The static block creates and registers the single default instance
 * before any builder or parser uses it, and the parser is created on first request.
 */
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
    public long startTimeMs_;
    public long durationMs_;
    public long threadId_;
    public long id_;
    public long parentId_;
    /**
     * Kept as a plain int; no verifier follows it in the field-name array, so no enum check is
     * tied to it here.
     */
    public int spanType_;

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
                return newMessageInfo(DEFAULT_INSTANCE, "\001\007\000\001\001\007\007\000\000\000\001\010\000\002\002\005\003\002\006\004\002\010\005\002\003\006\002\004\007\004\011", new Object[]{"bitField0_", "constantName_", "startTimeMs_", "durationMs_", "threadId_", "id_", "parentId_", "spanType_"});
            case 3:
                return new PrimesTraceOuterClass$Span();
            case 4:
                return new PrimesTraceOuterClass$Span$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock skips locking once the parser exists; the
                // second read inside the lock stops two threads from each creating one.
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
