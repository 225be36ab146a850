/*
 * Text resolved to a String through an Android Context.
 */
package com.google.onegoogle.mobile.multiplatform.strings;

import android.content.Context;

public interface PlatformResourceString {
    String string(final Context p0);
}
