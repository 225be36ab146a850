/*
 * Ties the autocomplete divider and the top suggestions container's elevation to the list's scroll
 * position. The list shows the divider and a flat container at the top, and a raised container
 * without the divider once scrolled.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;

public final class MaxViewController$5 extends RecyclerView$OnScrollListener {
    final View topSuggestionsContainer;
    final int elevation;
    final MaxViewController maxViewController;

    public MaxViewController$5(MaxViewController maxViewController, View topSuggestionsContainer, int elevation) {
        this.maxViewController = maxViewController;
        this.topSuggestionsContainer = topSuggestionsContainer;
        this.elevation = elevation;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is false when the list sits at its top. The return keeps the
        // raised state below from overriding this.
        if (!recyclerView.canScrollVertically(-1)) {
            maxViewController.autocompleteBarController.setShowDivider(true);
            topSuggestionsContainer.setElevation(0.0F);
            return;
        }
        // Calls with no vertical movement leave the current divider and elevation as they are.
        if (dy != 0) {
            maxViewController.autocompleteBarController.setShowDivider(false);
            topSuggestionsContainer.setElevation(elevation);
        }
    }
}
