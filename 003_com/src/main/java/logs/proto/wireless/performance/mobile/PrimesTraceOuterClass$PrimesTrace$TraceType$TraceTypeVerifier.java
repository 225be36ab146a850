/*
 * Range check for the trace type field: a number passes only when TraceType.forNumber maps it, so
 * 0 to 3 pass and any other number fails.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class PrimesTraceOuterClass$PrimesTrace$TraceType$TraceTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new PrimesTraceOuterClass$PrimesTrace$TraceType$TraceTypeVerifier();

    private PrimesTraceOuterClass$PrimesTrace$TraceType$TraceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return PrimesTraceOuterClass$PrimesTrace$TraceType.forNumber(number) != null;
    }
}
