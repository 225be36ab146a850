package com.google.apps.dots.android.modules.widgets.gesture;

/**
 * Callbacks for a {@link DragToCloseHelper}.
 */
public interface DragToCloseHelper$Callbacks {
}
