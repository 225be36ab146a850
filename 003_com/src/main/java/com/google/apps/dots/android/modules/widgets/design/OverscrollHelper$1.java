/*
 * Listener that drops a view's entries from its helper's two maps once the view leaves the window,
 * so the maps stop holding detached views.
 */
package com.google.apps.dots.android.modules.widgets.design;

import android.view.View;

final class OverscrollHelper$1 implements View.OnAttachStateChangeListener {
    final OverscrollHelper overscrollHelper;

    public OverscrollHelper$1(OverscrollHelper overscrollHelper) {
        this.overscrollHelper = overscrollHelper;
    }

    /**
     * Nothing is needed on attach; entries are added to the maps elsewhere.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Both maps are cleared for the view; removing a key that is absent does nothing.
        this.overscrollHelper.rubberbands.remove(v);
        this.overscrollHelper.listeners.remove(v);
    }
}
