/*
 * Keeps the app bar's elevation in step with scrolling. Whenever the AppBarLayout offset changes,
 * it stores the offset on the chrome controller, looks up the current recycler view, and raises or
 * flattens the bar.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener;

public final class HomeFragmentChromeController$$ExternalSyntheticLambda0 implements AppBarLayout$OnOffsetChangedListener {
    public final HomeFragmentChromeController f$0;

    public HomeFragmentChromeController$$ExternalSyntheticLambda0(HomeFragmentChromeController homeFragmentChromeController) {
        this.f$0 = homeFragmentChromeController;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        HomeFragmentChromeController homeFragmentChromeController = this.f$0;
        // Stored first because the elevation check below reads it back from the controller.
        homeFragmentChromeController.appBarOffset = offset;
        // Passing false reuses the cached recycler view when one exists, so this frequent callback
        // avoids a fresh view tree search.
        RecyclerView currentRecyclerView = homeFragmentChromeController.getCurrentRecyclerView(false);
        // Raised when the bar is partly collapsed (any non-zero offset) or the list can still
        // scroll up; for example, offset 0 with the list at its top gives false.
        boolean elevated = homeFragmentChromeController.appBarOffset != 0
                || (currentRecyclerView != null && currentRecyclerView.canScrollVertically(-1));
        // Uses the design elevation dimension as whole pixels, and 0 lays the bar flat.
        homeFragmentChromeController.appBarLayout.setElevation(elevated
                ? (float) homeFragmentChromeController.fragment.getActivity().getResources().getDimensionPixelSize(R.dimen.ns_design_appbar_elevation)
                : 0.0f);
    }
}
