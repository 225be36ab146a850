/*
 * Forwards view-tree scroll changes to the owning ScrollAwareView, passing along that view's
 * scrollingParentView.
 */
package com.google.apps.dots.android.molecule.widget;

import android.view.ViewTreeObserver;

final class ScrollAwareView$1 implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * The owner whose onScrollChanged is invoked and whose scrolling parent is read on each event.
     */
    final ScrollAwareView scrollAwareView;

    @Override
    public final void onScrollChanged() {
        scrollAwareView.onScrollChanged(scrollAwareView.scrollingParentView);
    }

    public ScrollAwareView$1(ScrollAwareView scrollawareview) {
        scrollAwareView = scrollawareview;
    }
}
