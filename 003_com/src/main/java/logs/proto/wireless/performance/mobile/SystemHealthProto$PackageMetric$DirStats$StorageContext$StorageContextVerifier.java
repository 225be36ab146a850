/*
 * Tells the protobuf lite runtime whether an int is a known StorageContext number, by asking
 * forNumber; the single INSTANCE is what StorageContext.internalGetVerifier returns.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$PackageMetric$DirStats$StorageContext$StorageContextVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$PackageMetric$DirStats$StorageContext$StorageContextVerifier();

    private SystemHealthProto$PackageMetric$DirStats$StorageContext$StorageContextVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // True only for 0 and 1; any other number, including -1, makes forNumber return null.
        return SystemHealthProto$PackageMetric$DirStats$StorageContext.forNumber(number) != null;
    }
}
