package com.google.android.libraries.material.gm3.color;

import android.os.Build;

public final class DynamicColors {
    public static boolean isDynamicColorAvailable() {
        // API 31 is Android 12, the first release with system dynamic color.
        return Build.VERSION.SDK_INT >= 31;
    }
}
