/*
 * Answers whether an int maps to a defined SyncReason, through one shared verifier instance.
 */
package google.internal.gnpfesdk.proto.v1;

import com.google.protobuf.Internal$EnumVerifier;

public final class SyncReason$SyncReasonVerifier implements Internal$EnumVerifier {
    static {
        INSTANCE = new SyncReason$SyncReasonVerifier();
    }

    public static final Internal$EnumVerifier INSTANCE;

    public final boolean isInRange(int number) {
        // True only for 0 through 6; any other number, negative ones included, gives false.
        return SyncReason.forNumber(number) != null;
    }

    private SyncReason$SyncReasonVerifier() {
    }
}
