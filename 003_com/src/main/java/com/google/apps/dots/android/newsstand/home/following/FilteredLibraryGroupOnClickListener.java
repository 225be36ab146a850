/*
 * Handles a tap on a library group's action. When the group has a recorded attempted library
 * action and the sign-in dialog should be shown, it shows that dialog on the activity. Otherwise
 * it opens search in its favorites zero state with fade-in and fade-out transitions.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;

public final class FilteredLibraryGroupOnClickListener implements View.OnClickListener {
    private final FragmentActivity activity;
    private final FilteredLibraryGroup group;

    public FilteredLibraryGroupOnClickListener(FilteredLibraryGroup group, FragmentActivity activity) {
        this.group = group;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FilteredLibraryGroup filteredLibraryGroup = this.group;
        FragmentActivity fragmentActivity = this.activity;
        // An attemptedAction$ar$edu of 0 means no recorded action, so the sign-in check is skipped
        // and search opens directly.
        if (filteredLibraryGroup.attemptedAction$ar$edu != 0 && FilteredLibraryGroup.shouldShowSignInDialogForAttemptedLibraryAction()) {
            group.showSignInDialogForAttemptedLibraryAction(fragmentActivity);
            return;
        }
        SearchIntentBuilderImpl searchIntentBuilderImpl = new SearchIntentBuilderImpl(fragmentActivity);
        searchIntentBuilderImpl.useFavoriteZeroState = true;
        searchIntentBuilderImpl.overridePendingTransition$ar$ds(android.R.anim.fade_in, android.R.anim.fade_out);
        searchIntentBuilderImpl.start();
    }
}
