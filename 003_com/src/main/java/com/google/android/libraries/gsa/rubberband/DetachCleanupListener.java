/*
 * When a view detaches from its window, this drops that view's entries from the owning helper's
 * rubberband and listener maps; attaching does nothing.
 */
package com.google.android.libraries.gsa.rubberband;

import android.view.View;

final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    private final OverscrollHelper owner;

    DetachCleanupListener(OverscrollHelper overscrollHelper) {
        this.owner = overscrollHelper;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Both maps are keyed by the view, so each removal clears only this view's entry.
        this.owner.rubberbands.remove(v);
        this.owner.listeners.remove(v);
    }
}
