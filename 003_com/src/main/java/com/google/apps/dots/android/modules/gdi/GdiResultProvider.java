package com.google.apps.dots.android.modules.gdi;

/**
 * Has one method, which takes no arguments and returns nothing.
 */
public interface GdiResultProvider {
    void registerListener$ar$class_merging$ar$ds();

    /** Registers the listener that hears how the flow ended (the psv link connection calls it). */
    void registerListener(GdiListener listener);
}
