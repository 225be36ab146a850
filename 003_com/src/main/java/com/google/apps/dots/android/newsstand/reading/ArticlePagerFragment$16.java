/*
 * Callback that, on success, makes the article pager announce the captured article's title for
 * accessibility. Unlike the DK_POST_TITLE variant, it reads title_ from the DotsShared$PostSummary
 * stored under DK_POST_SUMMARY, so that key must hold a post summary or the cast fails.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.proto.DotsShared$PostSummary;

final class ArticlePagerFragment$16 extends UncheckedCallback {
    final Data articleData;
    final ArticlePagerFragment fragment;

    public ArticlePagerFragment$16(ArticlePagerFragment articlePagerFragment, Data data) {
        this.fragment = articlePagerFragment;
        this.articleData = data;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        String str = ((DotsShared$PostSummary) this.articleData.get(ArticleFragmentKeys.DK_POST_SUMMARY)).title_;
        this.fragment.pager.announceForAccessibility(str);
    }
}
