/*
 * Navigates to the publisher of the article's web page when clicked. It takes publisherLink_ from
 * the fragment's web page summary, substitutes the default ClientLink instance when that field is
 * null, and asks ClientLinkUtil for a navigation builder. Navigation starts only if a builder
 * comes back.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;

public final class ArticleDrawerFragment$$ExternalSyntheticLambda8 implements SafeOnClickListener$OnClickSafelyListener {
    public final ArticleDrawerFragment f$0;

    public ArticleDrawerFragment$$ExternalSyntheticLambda8(ArticleDrawerFragment articleDrawerFragment) {
        this.f$0 = articleDrawerFragment;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        ArticleDrawerFragment articleDrawerFragment = this.f$0;
        // The summary is dereferenced without a null check, so getWebPageSummary must return
        // non-null whenever this click arrives.
        DotsShared$ClientLink dotsShared$ClientLink = articleDrawerFragment.getWebPageSummary().publisherLink_;
        if (dotsShared$ClientLink == null) {
            dotsShared$ClientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        NavigationIntentBuilder createNavigationIntentBuilder = ClientLinkUtil.createNavigationIntentBuilder(activity, dotsShared$ClientLink);
        // A null builder from ClientLinkUtil makes the click a no-op instead of failing.
        if (createNavigationIntentBuilder != null) {
            createNavigationIntentBuilder.start();
        }
    }
}
