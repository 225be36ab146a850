/*
 * Trace message holding a list of Span messages, a trace type number and a long backend id, built
 * on the protobuf lite message base. The base class drives it through dynamicMethod, which picks
 * its answer by method code: an init flag, the field layout, a new empty instance, a builder, the
 * shared default instance or a parser. The static block builds and registers the single default
 * instance, and the parser is made from that instance on first request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PrimesTraceOuterClass$PrimesTrace extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PrimesTraceOuterClass$PrimesTrace DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList spans_ = emptyProtobufList();
    /**
     * Stored as a plain number; TraceType.forNumber turns it into a constant and gives null for
     * anything outside 0 to 3.
     */
    public int traceType_;
    public long backendTraceId_;

    static {
        // DEFAULT_INSTANCE is assigned before registration so that the field layout, builders and
        // parser can all read it.
        PrimesTraceOuterClass$PrimesTrace defaultInstance = new PrimesTraceOuterClass$PrimesTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrimesTraceOuterClass$PrimesTrace.class, defaultInstance);
    }

    private PrimesTraceOuterClass$PrimesTrace() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The name array puts a helper right after a field when one is needed: the Span
                // class after the list and the TraceType verifier after the trace type.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\003\000\001\001\006\003\000\001\000\001\033\005\014\004\006\002\005", new Object[]{"bitField0_", "spans_", PrimesTraceOuterClass$Span.class, "traceType_", PrimesTraceOuterClass$PrimesTrace$TraceType.internalGetVerifier(), "backendTraceId_"});
            case 3:
                return new PrimesTraceOuterClass$PrimesTrace();
            case 4:
                return new PrimesTraceOuterClass$PrimesTrace$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so racing threads still create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrimesTraceOuterClass$PrimesTrace.class) {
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
