package com.google.apps.dots.android.molecule.widget;

import android.view.View;

/** A pager's page that follows how much of it is on screen while the pager scrolls. */
public interface PagerRecyclerView$ScrollAwarePagerChild {

    /** The page's view. */
    View view();

    /** Called as the pager scrolls, with the share of the page on screen, 0 to 1. */
    void onScrolled(float onScreenPct);
}
