/*
 * Pager preload listener whose loads use the AsyncToken given at construction, which the base
 * class obtains through getLoadAsyncToken.
 */
package com.google.apps.dots.android.newsstand.reading;

import androidx.viewpager.widget.NSViewPager;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.PagerContinuationPreloadListener;

final class ArticlePagerFragment$12 extends PagerContinuationPreloadListener {
    final AsyncToken asyncToken;

    public ArticlePagerFragment$12(NSViewPager nSViewPager, AsyncToken asyncToken) {
        super(nSViewPager);
        this.asyncToken = asyncToken;
    }

    /**
     * Every call returns the same constructor token; it is never replaced.
     */
    protected final AsyncToken getLoadAsyncToken() {
        return this.asyncToken;
    }
}
