/*
 * Maps the heap-dump error numbers 0 to 4 to constants and back, under the protobuf lite enum
 * contract; forNumber does the lookup that the verifier and the shifted-number helper both rely
 * on.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError implements Internal$EnumLite {
    UNKNOWN(0),
    OUT_OF_MEMORY_PARSING(1),
    OUT_OF_MEMORY_SERIALIZING(2),
    SERIALIZED_HEAP_DUMP_TOO_LARGE(3),
    NONE(4),
    /**
     * Marks a number this enum does not know; forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Throwing stops the -1 marker from being written out as if it were a real number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return OUT_OF_MEMORY_PARSING;
            case 2:
                return OUT_OF_MEMORY_SERIALIZING;
            case 3:
                return SERIALIZED_HEAP_DUMP_TOO_LARGE;
            case 4:
                return NONE;
            default:
                return null;
        }
    }

    public static int forNumber$ar$edu$916bc3b9_0(int value) {
        // Shifts a known number up by one, so OUT_OF_MEMORY_PARSING's 1 gives 2 and NONE's 4 gives
        // 5; an unknown number such as 7 or -1 gives 0, so a result of 0 never means UNKNOWN.
        return forNumber(value) == null ? 0 : value + 1;
    }
}
