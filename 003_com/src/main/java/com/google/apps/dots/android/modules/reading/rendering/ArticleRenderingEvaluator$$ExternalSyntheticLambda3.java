/*
 * Fallback used when the reading-list and article-store checks both fail or time out. It looks up
 * the post's native rendering info in the filtered article store and passes it through the
 * evaluator. It resolves to false when the current account has no cached config.
 */
package com.google.apps.dots.android.modules.reading.rendering;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.store.cache.ArticleStore$FilteredArticleStore;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda3 implements AsyncFunction {
    public final ArticleRenderingEvaluator evaluator;
    public final String postId;
    public final AsyncToken asyncToken;

    public ArticleRenderingEvaluator$$ExternalSyntheticLambda3(ArticleRenderingEvaluator evaluator, String postId, AsyncToken asyncToken) {
        this.evaluator = evaluator;
        this.postId = postId;
        this.asyncToken = asyncToken;
    }

    @Override
    public final ListenableFuture apply(Object throwable) {
        ArticleRenderingEvaluator.LOGD.d("Falling back to retrieving filtered article for %s.", this.postId);
        Account currentAccount = this.evaluator.prefs.global().getCurrentAccount();
        // With no cached config for the current account, it answers false at once instead of
        // querying the store.
        if (!this.evaluator.configUtil.hasCachedConfig(currentAccount)) {
            return Futures.immediateFuture(false);
        }
        int noOp = ArticleStore$FilteredArticleStore.ArticleStore$FilteredArticleStore$ar$NoOp;
        String valueOf = String.valueOf(this.postId);
        // The store key is the post id plus the |nativerenderinginfo suffix, so abc becomes
        // abc|nativerenderinginfo. String.valueOf turns a null id into the text null.
        return Async.transform(NSInject.get(ArticleStore.class).filteredArticleStore.get(this.asyncToken, valueOf.concat("|nativerenderinginfo")), new ArticleRenderingEvaluator$$ExternalSyntheticLambda1(this.evaluator));
    }
}
