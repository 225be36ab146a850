package com.google.apps.dots.android.modules.revamp.compose.theme;

import android.content.res.Configuration;

public final class UISettings$Companion {
    public static final boolean isSideNavRailEnabled(Configuration configuration) {
        configuration.getClass();
        // Both conditions are needed: at least 720dp wide and landscape. A 720dp portrait
        // screen gets no rail.
        if (configuration.screenWidthDp >= 720 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }
}
