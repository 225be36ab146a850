/*
 * Sets the activity's action bar title to the edition summary's title, resolved with the
 * application context, and passes the same title to the helper's static
 * updateContentDescriptionForActivityContentView. A null summary leaves both untouched.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;

final class HeaderEditionFragmentMenuHelper$4 extends NullingCallback {
    final NSActivity activity;

    public HeaderEditionFragmentMenuHelper$4(NSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        EditionSummary editionSummary = (EditionSummary) result;
        if (editionSummary != null) {
            String title = editionSummary.title(NSDepend.appContext());
            this.activity.getSupportActionBar().setTitle(title);
            HeaderEditionFragmentMenuHelper.updateContentDescriptionForActivityContentView(this.activity, title);
        }
    }
}
