package com.google.android.libraries.material.gm3.color;

import android.os.Build;

public final class DynamicColors {
    public static boolean isDynamicColorAvailable() {
        // Android 12 (S) is the first release with system dynamic color.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
