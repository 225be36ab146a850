/*
 * Runnable that requests the onback list for one article. When run, it takes the user-scoped async
 * token and the reading edition from the fragment's state as it is at run time, not at
 * construction. It passes both, with the stored article identifier, to
 * OnbackList.getOnbackListFuture$ar$ds.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;

public final class ArticlePagerFragment$$ExternalSyntheticLambda2 implements Runnable {
    public final ArticlePagerFragment f$0;
    public final ArticleIdentifier f$1;

    public ArticlePagerFragment$$ExternalSyntheticLambda2(ArticlePagerFragment articlePagerFragment, ArticleIdentifier articleIdentifier) {
        this.f$0 = articlePagerFragment;
        this.f$1 = articleIdentifier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArticlePagerFragment articlePagerFragment = this.f$0;
        AsyncToken userToken = NSAsyncScope.userToken();
        // The cast requires the fragment's state to be an ArticlePagerFragmentState; any other
        // state type throws ClassCastException.
        Edition edition = ((ArticlePagerFragmentState) articlePagerFragment.state()).readingEdition;
        OnbackList.getOnbackListFuture$ar$ds(userToken, this.f$1, edition);
    }
}
