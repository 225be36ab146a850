/*
 * Runnable that, when run, makes the given MapScrollController fade its instructions out; it
 * serves as an animation end action.
 */
package com.google.apps.dots.android.modules.pandemic;

final class HideInstructionsRunnable implements Runnable {
    private final MapScrollController controller;

    public HideInstructionsRunnable(MapScrollController controller) {
        this.controller = controller;
    }

    public final void run() {
        this.controller.showInstructions(false);
    }
}
