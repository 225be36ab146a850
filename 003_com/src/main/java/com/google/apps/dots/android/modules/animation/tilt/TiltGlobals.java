/*
 * Lazily creates one TiltResponsiveManager and returns that same instance on every later call.
 */
package com.google.apps.dots.android.modules.animation.tilt;

import android.content.Context;

public final class TiltGlobals {
    private static TiltResponsiveManager tiltResponsiveManager;

    /**
     * Only the first call's context builds the manager; contexts passed in later calls are
     * ignored.
     */
    public static TiltResponsiveManager tiltResponsiveManager(Context context) {
        if (tiltResponsiveManager == null) {
            tiltResponsiveManager = new TiltResponsiveManager(context);
        }
        return tiltResponsiveManager;
    }
}
