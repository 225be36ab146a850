/*
 * Tracks per-view rubberband objects and listeners in two maps keyed by view. It also builds one
 * detach listener that clears a detached view's map entries and one default listener bound to this
 * helper.
 */
package com.google.android.libraries.gsa.rubberband;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class OverscrollHelper {
    public final Map<View, Object> rubberbands = new HashMap<>();
    public final Map<View, RubberbandListener> listeners = new HashMap<>();
    public final View.OnAttachStateChangeListener onAttachStateChangeListener = new DetachCleanupListener(this);
    public final RubberbandListener rubberbandListener = new DefaultRubberbandListener(this);
    public final Runnable onOverscrollRunnable;
    private boolean rubberbandEnabled = false;

    public OverscrollHelper(Runnable onOverscrollRunnable) {
        this.onOverscrollRunnable = onOverscrollRunnable;
    }
}
