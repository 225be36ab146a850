/*
 * Fallback step for the native-rendering decision: when the first lookup fails, it reads the
 * post's filtered native-rendering article and maps it to the decision, or answers false when no
 * config is cached for the current account.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class NativeArticleReadingHelper$1 implements AsyncFunction {
    private final String val$postId;
    private final AsyncToken val$token;

    NativeArticleReadingHelper$1(String postId, AsyncToken asyncToken) {
        this.val$postId = postId;
        this.val$token = asyncToken;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object throwable) {
        NativeArticleReadingHelper.LOGD.d("Falling back to retrieving filtered article for %s.", this.val$postId);
        // Without a cached config for the account, no store lookup is made.
        if (NSDepend.configUtil().hasCachedConfig(NSDepend.prefs().getAccount())) {
            AsyncToken asyncToken = this.val$token;
            String postId = this.val$postId;
            int length = String.valueOf(postId).length();
            // The store key is the post ID plus a fixed suffix, so "p1" becomes
            // "p1|nativerenderinginfo"; the 20 only presizes the builder for that suffix.
            String filteredId = new StringBuilder(length + 20).append(postId).append("|nativerenderinginfo").toString();
            return Async.transform(NSDepend.articleStore().filteredArticleStore.get(asyncToken, filteredId), NativeArticleReadingHelper.ARTICLE_TO_BOOLEAN);
        }
        return Async.immediateFuture(false);
    }
}
