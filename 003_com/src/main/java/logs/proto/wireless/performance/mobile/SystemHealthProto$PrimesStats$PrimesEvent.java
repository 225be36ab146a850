/*
 * Maps the Primes lifecycle event numbers 0 to 4 to constants and back, under the protobuf lite
 * enum contract; forNumber does the lookup that both the verifier and the shifted-number helper
 * reuse.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum SystemHealthProto$PrimesStats$PrimesEvent implements Internal$EnumLite {
    UNKNOWN(0),
    PRIMES_INITIALIZED(1),
    PRIMES_CRASH_MONITORING_INITIALIZED(2),
    PRIMES_FIRST_ACTIVITY_LAUNCHED(3),
    PRIMES_CUSTOM_LAUNCHED(4),
    /**
     * Marks a number this enum does not know; forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$PrimesStats$PrimesEvent(int value) {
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
    public static SystemHealthProto$PrimesStats$PrimesEvent forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return PRIMES_INITIALIZED;
            case 2:
                return PRIMES_CRASH_MONITORING_INITIALIZED;
            case 3:
                return PRIMES_FIRST_ACTIVITY_LAUNCHED;
            case 4:
                return PRIMES_CUSTOM_LAUNCHED;
            default:
                // Any number outside 0 to 4 lands here, including -1.
                return null;
        }
    }

    /** The value as its number plus one, the form the callers switch on; 0 for a number this enum does not know. */
    public static int forNumber$ar$edu$8c9c582f_0(int value) {
        // For example, PRIMES_INITIALIZED's 1 becomes 2 and PRIMES_CUSTOM_LAUNCHED's 4 becomes 5,
        // while 5 or -1 give 0.
        return forNumber(value) == null ? 0 : value + 1;
    }
}
