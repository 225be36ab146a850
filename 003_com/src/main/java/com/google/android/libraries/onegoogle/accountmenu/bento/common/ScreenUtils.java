package com.google.android.libraries.onegoogle.accountmenu.bento.common;

import android.content.Context;

public final class ScreenUtils {
    // Large screens have a smallest width of at least 600dp.
    public static final boolean isLargeScreen$ar$ds(Context context) {
        // For example, a smallest width of 411 gives false and 600 gives true.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
