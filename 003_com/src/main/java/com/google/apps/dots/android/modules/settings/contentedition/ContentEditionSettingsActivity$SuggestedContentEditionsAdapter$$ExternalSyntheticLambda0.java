/*
 * Adds one suggestion, fixed by its row position, to the selected editions when clicked. The
 * edition is appended through the selected list's adapter, and then the settings screen refreshes
 * what depends on the selected editions.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/** A suggestion's add button: the edition joins the selected ones, after them. */
public final class ContentEditionSettingsActivity$SuggestedContentEditionsAdapter$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    public final ContentEditionSettingsActivity$SuggestedContentEditionsAdapter f$0;
    public final int f$1;

    public ContentEditionSettingsActivity$SuggestedContentEditionsAdapter$$ExternalSyntheticLambda0(ContentEditionSettingsActivity$SuggestedContentEditionsAdapter suggestedContentEditionsAdapter, int i) {
        this.f$0 = suggestedContentEditionsAdapter;
        // The row position is captured when the listener is made and looked up at click time, so
        // it yields whatever edition then sits in that row.
        this.f$1 = i;
    }

    public final void onClickSafely(View view, Activity activity) {
        ContentEditionSettingsActivity settingsActivity = this.f$0.activity;
        ((BaseContentEditionAdapter) settingsActivity.selectedContentEditionsListView.getAdapter()).addContentEdition(this.f$0.getContentEdition(this.f$1));
        // This runs after the add so the screen sees the changed list.
        settingsActivity.updateSelectedContentEditions();
    }
}
