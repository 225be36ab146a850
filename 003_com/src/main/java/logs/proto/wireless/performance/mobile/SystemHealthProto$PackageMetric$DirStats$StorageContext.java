/*
 * Maps the storage-context numbers 0 and 1 to constants and back, as the protobuf lite enum
 * contract requires; forNumber does the lookup, and the verifier reuses it to range-check numbers.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SystemHealthProto$PackageMetric$DirStats$StorageContext implements Internal$EnumLite {
    STORAGE_CONTEXT_UNSPECIFIED(0),
    CREDENTIAL_ENCRYPTED(1),
    /**
     * Stands for a number this enum does not know; forNumber never returns it, not even for -1.
     */
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$PackageMetric$DirStats$StorageContext(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Throwing keeps the -1 marker from being written out as if it were a real number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static SystemHealthProto$PackageMetric$DirStats$StorageContext forNumber(int value) {
        switch (value) {
            case 0:
                return STORAGE_CONTEXT_UNSPECIFIED;
            case 1:
                return CREDENTIAL_ENCRYPTED;
            // Any number other than 0 or 1 lands here.
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return SystemHealthProto$PackageMetric$DirStats$StorageContext$StorageContextVerifier.INSTANCE;
    }
}
