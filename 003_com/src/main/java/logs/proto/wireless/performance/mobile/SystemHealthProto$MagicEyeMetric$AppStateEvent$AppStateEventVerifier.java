/*
 * Enum verifier passed next to appStateEvent_ in MagicEyeMetric's message info; it treats a number
 * as valid only when AppStateEvent.forNumber recognizes it.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$MagicEyeMetric$AppStateEvent$AppStateEventVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$MagicEyeMetric$AppStateEvent$AppStateEventVerifier();

    private SystemHealthProto$MagicEyeMetric$AppStateEvent$AppStateEventVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Numbers 0, 1 and 2 pass; 3 and -1 fail, because forNumber returns null.
        return SystemHealthProto$MagicEyeMetric$AppStateEvent.forNumber(number) != null;
    }
}
