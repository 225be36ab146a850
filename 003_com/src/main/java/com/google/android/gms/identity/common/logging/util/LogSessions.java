/*
 * Makes a random session identifier: 16 random bytes encoded as URL-safe Base64 with no padding or
 * line breaks, which gives 22 characters.
 */
package com.google.android.gms.identity.common.logging.util;

import android.util.Base64;

import java.util.Random;

public final class LogSessions {
    private static final Random RANDOM = new Random();

    public static String generateId() {
        byte[] byArray = new byte[16];
        RANDOM.nextBytes(byArray);
        return Base64.encodeToString(byArray, 11);
    }
}
