/*
 * Callback that, on success, makes the article pager announce a title for accessibility. The title
 * is the one stored under DK_POST_TITLE in the article data captured at construction. The success
 * value itself is not read, so the announcement depends only on that captured data.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;

final class ArticlePagerFragment$15 extends UncheckedCallback {
    final Data articleData;
    final ArticlePagerFragment fragment;

    public ArticlePagerFragment$15(ArticlePagerFragment articlePagerFragment, Data data) {
        this.fragment = articlePagerFragment;
        this.articleData = data;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        String asString = this.articleData.getAsString(ArticleFragmentKeys.DK_POST_TITLE);
        this.fragment.pager.announceForAccessibility(asString);
    }
}
