/*
 * Opens the article's web page in a browser when clicked. It reads the fragment's
 * DotsShared$WebPageSummary, picks a URL from it, parses it into a Uri and hands that to a
 * BrowserIntentBuilder bound to the clicking activity. With no summary the click does nothing.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.modules.navigation.impl.BrowserIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class ArticleDrawerFragment$$ExternalSyntheticLambda6 implements SafeOnClickListener$OnClickSafelyListener {
    public final ArticleDrawerFragment f$0;

    public ArticleDrawerFragment$$ExternalSyntheticLambda6(ArticleDrawerFragment articleDrawerFragment) {
        this.f$0 = articleDrawerFragment;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        ArticleDrawerFragment articleDrawerFragment = this.f$0;
        if (articleDrawerFragment.getWebPageSummary() != null) {
            // getWebPageSummary is called a second time rather than reusing the checked value, so
            // it must keep returning the same non-null summary within this click.
            DotsShared$WebPageSummary webPageSummary = articleDrawerFragment.getWebPageSummary();
            // Prefer the share URL when it is set.
            String str = (webPageSummary.bitField0_ & 128) != 0 ? webPageSummary.shareUrl_ : webPageSummary.webPageUrl_;
            BrowserIntentBuilder browserIntentBuilder = new BrowserIntentBuilder(activity);
            browserIntentBuilder.activity = activity;
            // The Uri is set before start(), so the builder has its target when the browser is
            // launched.
            browserIntentBuilder.setUri$ar$ds$7b46cf0b_0(Uri.parse(str));
            browserIntentBuilder.start();
        }
    }
}
