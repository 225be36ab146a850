/*
 * Keeps a Context so that, on a safe click, it can read the local-news locations help URI from its
 * resources and open that help article through HelpFeedbackUtilImpl in the activity passed to the
 * click. Resources are read at click time, not when the listener is built.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;

public final /* synthetic */ class FacetSelectorGroupDelegate$$ExternalSyntheticLambda2 implements SafeOnClickListener$OnClickSafelyListener {
    public final /* synthetic */ Context f$0;

    public /* synthetic */ FacetSelectorGroupDelegate$$ExternalSyntheticLambda2(Context context) {
        this.f$0 = context;
    }

    @Override // com.google.apps.dots.android.modules.widgets.SafeOnClickListener.OnClickSafelyListener
    public final void onClickSafely(View view, Activity activity) {
        Context context = this.f$0;
        HelpFeedbackUtilImpl.openHelpArticleByUrl(activity, context.getResources().getString(R.string.help_local_news_locations_uri));
    }
}
