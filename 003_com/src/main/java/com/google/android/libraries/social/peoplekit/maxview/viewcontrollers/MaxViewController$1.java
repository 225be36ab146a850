/*
 * Keeps the all-contacts list anchored when the observed view changes height after it has had a
 * size. Each real height change may first refresh the list adapter, then scrolls the list's
 * RecyclerView by the amount the view grew or shrank.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.AllContactsListViewController;

final class MaxViewController$1 implements View.OnLayoutChangeListener {
    final MaxViewController maxViewController;
    final PeopleKitConfig config;

    public MaxViewController$1(MaxViewController maxViewController, PeopleKitConfig config) {
        this.maxViewController = maxViewController;
        this.config = config;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = view.getHeight();
        int oldHeight = oldBottom - oldTop;
        // A zero old height means the view had no earlier size, so scrolling by its full height
        // would jump the list. Equal heights need no correction.
        if ((height != oldHeight) && (oldHeight != 0)) {
            if (((PeopleKitConfigImpl) config).allowHideSuggestion) {
                this.maxViewController.allContactsListViewController.coalescedPeopleListAdapter.notifyDataSetChanged();
            }
            AllContactsListViewController allContactsListViewController = this.maxViewController.allContactsListViewController;
            // Positive when the view grew: old bounds 100 to 500 (height 400) and a new height of
            // 460 give scrollBy(0, 60).
            int scrollAmount = view.getHeight() - oldHeight;
            allContactsListViewController.recyclerView.scrollBy(0, scrollAmount);
        }
    }
}
