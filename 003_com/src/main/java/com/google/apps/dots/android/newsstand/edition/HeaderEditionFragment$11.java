package com.google.apps.dots.android.newsstand.edition;

import android.view.ViewTreeObserver;

/**
 * Registered on the tab layout's view tree once the image tabs are built (HeaderEditionFragment$10).
 * No file shows its body; it keeps the fragment and lets every draw proceed.
 */
final class HeaderEditionFragment$11 implements ViewTreeObserver.OnPreDrawListener {
    final HeaderEditionFragment this$0;

    HeaderEditionFragment$11(HeaderEditionFragment headerEditionFragment) {
        this.this$0 = headerEditionFragment;
    }

    @Override
    public final boolean onPreDraw() {
        return true;
    }
}
