/*
 * Rejects null references by throwing IllegalArgumentException with the message "null reference".
 */
package com.google.android.gms.common.internal;

public final class Asserts {
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("null reference");
        }
    }
}
