/*
 * Range check for close-type numbers: a value is in range only when SendKitCloseType.forNumber
 * resolves it, so just 0 and 1 pass.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

final class SendKitCloseTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitCloseTypeVerifier();

    private SendKitCloseTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return SendKitCloseType.forNumber(i) != null;
    }
}
