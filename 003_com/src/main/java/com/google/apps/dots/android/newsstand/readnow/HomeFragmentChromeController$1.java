/*
 * Tab selection listener for the home chrome controller; only a newly selected tab matters, and
 * reselect and unselect do nothing.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.material.tabs.TabLayout$OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout$Tab;

final class HomeFragmentChromeController$1 implements TabLayout$OnTabSelectedListener {
    final HomeFragmentChromeController this$0;

    public HomeFragmentChromeController$1(HomeFragmentChromeController homeFragmentChromeController) {
        this.this$0 = homeFragmentChromeController;
    }

    @Override
    public final void onTabReselected(TabLayout$Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout$Tab tab) {
        // Forces a fresh lookup so the app bar's lift target follows the page of the newly
        // selected tab; the returned view is not needed here.
        this.this$0.getCurrentRecyclerView(true);
    }

    @Override
    public final void onTabUnselected(TabLayout$Tab tab) {
    }
}
