/*
 * Connects a view pager's scroll and selection events to a SectionEditionPagerController. When
 * paging settles, it finds the recycler view in the current page and tells its active views
 * trackers to recompute. When the user selects a page, it maps the pager index to a logical
 * position and moves the header fragment to the state for that position. It does this only once
 * the controller's page list has refreshed at least once and its last refresh did not fail.
 */
package com.google.apps.dots.android.newsstand.edition;

import androidx.viewpager.widget.NSViewPager;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

/**
 * Notifies the active views trackers once paging settles and passes pages selected by the user on
 * to the edition selected listener.
 */
final class SectionEditionPageChangeListener extends UserAwareOnPageChangeListener {
    /**
     * Gives access to the view pager, page list, pager adapter and optional edition selected
     * listener, all read on each event.
     */
    final SectionEditionPagerController controller;

    public SectionEditionPageChangeListener(SectionEditionPagerController controller, NSViewPager nsViewPager) {
        super(nsViewPager);
        this.controller = controller;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // A state of 0 is the pager's idle state, so the trackers are told only after a swipe or
        // settle has finished.
        if (state == 0) {
            SectionEditionPagerController controller = this.controller;
            // The lambda filters the current page's descendants; when no matching recycler view is
            // found, the notification is skipped.
            TrackedRecyclerView touchedRecyclerView = (NSRecyclerView) WidgetUtil.findDescendant(controller.viewPager.getCurrentPageView(),
                    new SectionEditionPagerController$$ExternalSyntheticLambda0());
            if (touchedRecyclerView != null) {
                touchedRecyclerView.getActiveViewsTrackers().notifyActiveViewsChanged();
            }
        }
    }

    @Override
    public final void onPageSelected(int index, boolean user) {
        // Selections made in code arrive with user false and are ignored, so only swipes by the
        // user change the header state.
        if (user) {
            SectionEditionPagerController controller = this.controller;
            if (controller.pageList.hasRefreshedOnce() && !controller.pageList.didLastRefreshFail()) {
                // The pager index is turned into the logical list position that stateFromPosition
                // expects.
                int logicalPosition = BidiPagingHelper.getLogicalPosition(controller.pagerAdapter, index);
                HeaderEditionFragment$$ExternalSyntheticLambda10 editionSelectedListener = controller.optEditionSelectedListener;
                if (editionSelectedListener != null) {
                    // The listener's f$0 field holds the HeaderEditionFragment whose state is
                    // changed.
                    HeaderEditionFragment headerEditionFragment = editionSelectedListener.f$0;
                    headerEditionFragment.changeState$ar$ds(headerEditionFragment.stateFromPosition(logicalPosition));
                }
            }
        }
    }
}
