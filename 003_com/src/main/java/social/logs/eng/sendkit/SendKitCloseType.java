/*
 * Protobuf-lite enum of two close outcomes, each holding its wire number; forNumber maps numbers
 * back to constants, and internalGetVerifier hands out a verifier built on that same mapping.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SendKitCloseType implements Internal$EnumLite {
    CLOSE_UNKNOWN(0),
    CLOSE_PROCEED(1);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
    }

    public static SendKitCloseType forNumber(int i) {
        if (i == 0) {
            return CLOSE_UNKNOWN;
        }
        // Numbers other than 0 and 1 give null, e.g. forNumber(2) returns null rather than
        // throwing, so callers must handle it.
        if (i != 1) {
            return null;
        }
        return CLOSE_PROCEED;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return SendKitCloseTypeVerifier.INSTANCE;
    }

    private SendKitCloseType(int i) {
        this.value = i;
    }
}
