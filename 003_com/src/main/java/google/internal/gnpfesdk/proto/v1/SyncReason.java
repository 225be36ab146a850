/*
 * Lists the reasons a sync can carry, each tied to a fixed wire number. forNumber maps a number
 * back to its constant. internalGetVerifier hands protobuf code the verifier, which reuses
 * forNumber to test whether a number is in range.
 */
package google.internal.gnpfesdk.proto.v1;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SyncReason implements Internal$EnumLite {
    SYNC_REASON_UNSPECIFIED(0),
    SYNC_ON_STARTUP(1),
    SYNC_AFTER_PROMO_SHOWN(2),
    PERIODIC_SYNC(3),
    SYNC_AFTER_USER_ACTION(4),
    SYNC_FOR_TEST_REASON(5),
    SERVER_SYNC_INSTRUCTION(6);

    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Maps a wire number to its constant; for example, 3 gives PERIODIC_SYNC.
     */
    public static SyncReason forNumber(int number) {
        switch (number) {
            case 0: {
                return SYNC_REASON_UNSPECIFIED;
            }
            case 1: {
                return SYNC_ON_STARTUP;
            }
            case 2: {
                return SYNC_AFTER_PROMO_SHOWN;
            }
            case 3: {
                return PERIODIC_SYNC;
            }
            case 4: {
                return SYNC_AFTER_USER_ACTION;
            }
            case 5: {
                return SYNC_FOR_TEST_REASON;
            }
            case 6: {
                return SERVER_SYNC_INSTRUCTION;
            }
        }
        // Unknown numbers give null rather than an exception, so callers must check the result.
        return null;
    }

    /**
     * Prints the number, not the constant name, so SYNC_ON_STARTUP shows as 1.
     */
    public final String toString() {
        return Integer.toString(this.value);
    }

    private SyncReason(int value) {
        this.value = value;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return SyncReason$SyncReasonVerifier.INSTANCE;
    }
}
