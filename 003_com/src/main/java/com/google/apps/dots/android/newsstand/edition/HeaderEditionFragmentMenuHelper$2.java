/*
 * Opens the preview screen for an edition's app family. When the summary arrives with an app
 * family, it starts a PreviewGaramondIntentBuilder from the stored activity using that family's
 * id; a summary without an app family does nothing.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.garamond.PreviewGaramondIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

final class HeaderEditionFragmentMenuHelper$2 extends UncheckedCallback {
    final NSActivity activity;

    public HeaderEditionFragmentMenuHelper$2(NSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        DotsShared$AppFamilySummary appFamilySummary = ((EditionSummary) result).appFamilySummary;
        if (appFamilySummary != null) {
            new PreviewGaramondIntentBuilder(this.activity, appFamilySummary.appFamilyId_).start();
        }
    }
}
