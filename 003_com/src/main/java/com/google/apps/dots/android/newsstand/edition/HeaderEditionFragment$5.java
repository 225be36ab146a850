/*
 * Reacts to the fragment's tab layout. Selecting a tab moves the fragment to the state for that
 * tab's position, but only when the fragment is not already changing state and its page list has
 * refreshed at least once, did not fail its last refresh and is not empty. Reselecting the tab
 * that matches the pager's current item scrolls the current list to the top and calls the header
 * controller's onTabSelected.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.material.tabs.TabLayout$OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

final class HeaderEditionFragment$5 implements TabLayout$OnTabSelectedListener {
    final HeaderEditionFragment headerEditionFragment;

    public HeaderEditionFragment$5(HeaderEditionFragment headerEditionFragment) {
        this.headerEditionFragment = headerEditionFragment;
    }

    @Override
    public final void onTabReselected(TabLayout$Tab tab) {
        HeaderEditionFragment headerEditionFragment = this.headerEditionFragment;
        // Both conditions must hold: the fragment's ignoreTabReselectedEvent flag is off and the
        // tab position equals the pager's current item. Otherwise the reselect does nothing.
        if (!headerEditionFragment.ignoreTabReselectedEvent && tab.getPosition() == headerEditionFragment.getViewPager().getCurrentItem()) {
            RecyclerView currentRecyclerView = this.headerEditionFragment.getCurrentRecyclerView();
            if (currentRecyclerView != null) {
                currentRecyclerView.scrollToPosition(0);
            }
            this.headerEditionFragment.editionHeaderController.onTabSelected();
        }
    }

    @Override
    public final void onTabSelected(TabLayout$Tab tab) {
        HeaderEditionFragment headerEditionFragment = this.headerEditionFragment;
        if (!headerEditionFragment.isChangingState) {
            DataList pageList = headerEditionFragment.pageList;
            if (pageList != null && pageList.hasRefreshedOnce() && !this.headerEditionFragment.pageList.didLastRefreshFail() && !this.headerEditionFragment.pageList.isEmpty()) {
                HeaderEditionFragment fragment = this.headerEditionFragment;
                fragment.changeState$ar$ds(fragment.stateFromPosition(tab.getPosition()));
                // With touch exploration on, the current list is asked for focus after the state
                // change; a null list is skipped.
                if (A11yUtil.isTouchExplorationEnabled(this.headerEditionFragment.getActivity())) {
                    NSRecyclerView currentRecyclerView = this.headerEditionFragment.getCurrentRecyclerView();
                    if (currentRecyclerView != null) {
                        currentRecyclerView.requestFocus();
                    }
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout$Tab tab) {
    }
}
