/*
 * Tells the protobuf lite runtime whether an int is a known heap-dump error number, by delegating
 * to forNumber; PrimesHeapDumpEvent registers the single INSTANCE for its error field.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError$PrimesHeapDumpErrorVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError$PrimesHeapDumpErrorVerifier();

    private SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError$PrimesHeapDumpErrorVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // True for 0 through 4 only; any other value, -1 included, maps to null and is out of
        // range.
        return SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError.forNumber(number) != null;
    }
}
