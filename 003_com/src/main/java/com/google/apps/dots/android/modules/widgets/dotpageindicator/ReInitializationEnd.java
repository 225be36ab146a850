/*
 * Clears the indicator's reInitializing flag when run, so onDraw goes back to drawing every dot,
 * not just the selected one.
 */
package com.google.apps.dots.android.modules.widgets.dotpageindicator;

/** Runnable used to mark a reinitialization as complete */
public final class ReInitializationEnd implements Runnable {
    public final DotPageIndicator indicator;
    public ReInitializationEnd(DotPageIndicator dotPageIndicator) {
        this.indicator = dotPageIndicator;
    }

    @Override
    public final void run() {
        indicator.reInitializing = false;
    }
}
