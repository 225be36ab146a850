/*
 * Filter over pager data rows that watches continuation content URIs and refreshes the fragment's
 * reading list when a continuation loads. Before each filtering pass the watched URIs are cleared.
 * Load then registers the content URI of each row's still-pending continuation loader. A matching
 * URI event, or a loader that is already loaded, posts a list refresh to the main thread.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.net.Uri;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.traversal.continuation.CardContinuationStatus;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationLoader;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.util.urievents.EventObservingFilter;

import java.util.Map;
import java.util.concurrent.Executor;

final class ArticlePagerFragment$2 extends EventObservingFilter {
    final /* synthetic */ ArticlePagerFragment fragment;

    public ArticlePagerFragment$2(ArticlePagerFragment articlePagerFragment, Queue queue, Executor executor) {
        super(queue, 0, executor);
        this.fragment = articlePagerFragment;
    }

    private void refreshList() {
        AsyncUtil.postOnMainThread(new ArticlePagerFragment$2$1(this));
    }

    @Override
    public final boolean load$ar$ds(Data data) {
        ContinuationLoader loader = data.get(CardContinuationStatus.DK_CONTINUATION_LOADER);
        if (loader != null) {
            // An already-loaded loader will not produce a watched event, so the refresh is
            // requested directly.
            if (loader.isLoaded()) {
                ArticlePagerFragment.LOGD.w("Continuation loaded without event: %s", new Object[]{loader.continuationUri});
                refreshList();
            } else {
                ArticlePagerFragment.LOGD.d("Filter found continuation URI: %s", new Object[]{loader.continuationUri});
                addEventUriToWatch(DataListContinuationHelper.getContinuationContentUri(loader.continuationUri));
            }
        }
        // Returns true for every row, with or without a loader.
        return true;
    }

    @Override
    public final void onEvent(Uri uri, Map map) {
        ArticlePagerFragment.LOGD.d("Continuation loaded: %s. Invalidating reading list.", new Object[]{uri});
        refreshList();
    }

    @Override
    public final void onPreFilter(RefreshTask refreshTask) {
        // Clearing here stops URIs from earlier passes from building up, so only the current rows'
        // continuations are watched.
        clearEventUrisToWatch();
    }
}
