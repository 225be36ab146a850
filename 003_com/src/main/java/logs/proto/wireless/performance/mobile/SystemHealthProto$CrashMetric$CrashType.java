/*
 * Enum of crash kinds stored as an int in CrashMetric.crashType_. forNumber turns wire numbers
 * back into constants, and CrashTypeVerifier relies on it.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum SystemHealthProto$CrashMetric$CrashType implements Internal$EnumLite {
    UNKNOWN(0),
    NULL_POINTER_EXCEPTION(1),
    OUT_OF_MEMORY_ERROR(2),
    OTHER_RUNTIME_EXCEPTION(3),
    OTHER_ERROR(4),
    /**
     * Placeholder with value -1, never produced by forNumber.
     */
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$CrashMetric$CrashType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Every constant except UNRECOGNIZED returns its stored value; asking UNRECOGNIZED for its
        // number throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static SystemHealthProto$CrashMetric$CrashType forNumber(int value) {
        // Example: forNumber(2) gives OUT_OF_MEMORY_ERROR, and forNumber(7) gives null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return NULL_POINTER_EXCEPTION;
            case 2:
                return OUT_OF_MEMORY_ERROR;
            case 3:
                return OTHER_RUNTIME_EXCEPTION;
            case 4:
                return OTHER_ERROR;
            default:
                return null;
        }
    }
}
