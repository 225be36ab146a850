/*
 * Converts a Boolean to a primitive, returning false when it is null.
 */
package com.google.android.gms.auth;

public final class CookieUtil {
    public static boolean unbox(Boolean bool) {
        if(bool != null) {
            return bool;
        }
        return false;
    }
}
