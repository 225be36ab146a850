/*
 * Callback that takes the first item of a successful result list and, if it is a post summary, has
 * the owning fragment's pager announce that post's title to accessibility services.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.proto.DotsShared$PostSummary;

import java.util.List;

final class ArticlePagerFragment$17 extends UncheckedCallback {
    final /* synthetic */ ArticlePagerFragment this$0;

    public ArticlePagerFragment$17(ArticlePagerFragment articlePagerFragment) {
        this.this$0 = articlePagerFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // The size check guards against an empty list. A first item that is not a post summary is
        // ignored and nothing is announced.
        if (list.size() > 0 && (list.get(0) instanceof DotsShared$PostSummary)) {
            DotsShared$PostSummary dotsShared$PostSummary = (DotsShared$PostSummary) list.get(0);
            ArticlePagerFragment articlePagerFragment = this.this$0;
            articlePagerFragment.pager.announceForAccessibility(dotsShared$PostSummary.title_);
        }
    }
}
