/*
 * Tells the protobuf lite runtime which SendKitCloseType numbers are known. A number is in range
 * only when SendKitCloseType.forNumber returns non-null for it, and one shared INSTANCE serves
 * every caller.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

public final class SendKitCloseType$SendKitCloseTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitCloseType$SendKitCloseTypeVerifier();

    private SendKitCloseType$SendKitCloseTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SendKitCloseType.forNumber(number) != null;
    }
}
