package com.google.apps.dots.android.molecule.widget.video;

import android.view.Window;

/**
 * Posted by updateKeepScreenOn(true) with SCREEN_ON_TIMEOUT_MS delay and cancelled by
 * updateKeepScreenOn(false). This bounds how long a window stays forced on without a new request.
 */
final class AutoplayPlaybackManager$ScreenKeepOnStateController$1 implements Runnable {
    private final AutoplayPlaybackManager$ScreenKeepOnStateController controller;

    @Override
    public final void run() {
        AutoplayPlaybackManager$ScreenKeepOnStateController autoplayPlaybackManager$ScreenKeepOnStateController = this.controller;
        // Window referred by the controller could become null due to being garbage collected
        Window window = autoplayPlaybackManager$ScreenKeepOnStateController.windowWeakReference.get();
        if (window != null) {
            // Don't keep screen forcefully on
            window.clearFlags(128);
        }
    }

    AutoplayPlaybackManager$ScreenKeepOnStateController$1(AutoplayPlaybackManager$ScreenKeepOnStateController controller) {
        this.controller = controller;
    }
}
