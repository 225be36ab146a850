/*
 * Continues a store request for an AMP URL: when the response arrives, its handling runs under the
 * URL's lock stripe, and the future it builds becomes the request's result.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class AmpHtmlStore$1 implements AsyncFunction {
    final AmpHtmlStore ampHtmlStore;
    final String ampUrl;
    final AsyncToken asyncToken;
    final StoreRequest request;

    public AmpHtmlStore$1(AmpHtmlStore ampHtmlStore, String str, AsyncToken asyncToken, StoreRequest storeRequest) {
        this.ampHtmlStore = ampHtmlStore;
        this.ampUrl = str;
        this.asyncToken = asyncToken;
        this.request = storeRequest;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        StoreResponse storeResponse = (StoreResponse) obj;
        AmpHtmlStore ampHtmlStore = this.ampHtmlStore;
        // true selects the read lock, so several responses can be handled at once, but not while
        // preloadIfNecessary holds the same stripe's write lock.
        return ampHtmlStore.withLock(this.ampUrl, new AmpHtmlStore$1$$ExternalSyntheticLambda0(this, this.asyncToken, this.request, this.ampUrl, storeResponse), true);
    }
}
