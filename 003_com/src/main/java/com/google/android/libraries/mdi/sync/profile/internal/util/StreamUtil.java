/*
 * Closes an input stream and swallows any IOException, so a close failure is never reported to the
 * caller; a null stream still throws NullPointerException.
 */
package com.google.android.libraries.mdi.sync.profile.internal.util;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
    public static void safeClose(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            // Failures while closing are ignored.
        }
    }
}
