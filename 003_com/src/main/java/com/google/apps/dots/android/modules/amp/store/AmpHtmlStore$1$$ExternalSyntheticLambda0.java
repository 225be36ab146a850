/*
 * Runs once the store response for an AMP URL arrives. It clears the URL's pending-download entry,
 * opens a stream from the response's provider, caches that provider for later reads, and returns
 * the stream in an already-completed future. Whatever the outcome, the store is then given the
 * request and any IOException so it can deal with a corrupt response file.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class AmpHtmlStore$1$$ExternalSyntheticLambda0 implements Callable {
    public final AmpHtmlStore$1 f$0;
    public final AsyncToken f$1;
    public final StoreRequest f$2;
    public final String f$3;
    public final StoreResponse f$4;

    public AmpHtmlStore$1$$ExternalSyntheticLambda0(AmpHtmlStore$1 ampHtmlStore$1, AsyncToken asyncToken, StoreRequest storeRequest, String str, StoreResponse storeResponse) {
        this.f$0 = ampHtmlStore$1;
        this.f$1 = asyncToken;
        this.f$2 = storeRequest;
        this.f$3 = str;
        this.f$4 = storeResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        AmpHtmlStore$1 ampHtmlStore$1 = this.f$0;
        AsyncToken asyncToken = this.f$1;
        StoreRequest storeRequest = this.f$2;
        String str = this.f$3;
        StoreResponse storeResponse = this.f$4;
        AmpHtmlStore ampHtmlStore = ampHtmlStore$1.ampHtmlStore;
        IOException iOException = null;
        try {
            // Removed before anything can fail, so a later request does not join a download whose
            // response has already come back.
            ampHtmlStore.pendingDownloads.remove(str);
            InputStream inputStream = null;
            // getUnchecked waits for the provider future; a failure there is not an IOException,
            // so the finally step passes null.
            StoreResponseImpl$InputStreamProviderImpl inputStreamProvider = (StoreResponseImpl$InputStreamProviderImpl) Futures.getUnchecked(storeResponse.getInputStreamProviderFuture());
            if (inputStreamProvider != null) {
                inputStream = inputStreamProvider.makeInputStream();
                AmpHtmlStore.LOGD.d("onResponse gets non-null response InputStream for: %s", str);
                // Only providers that yielded a stream are cached, so getCached can open new
                // streams from them.
                ampHtmlStore.responseInputStreamProviderCache.put(str, inputStreamProvider);
            }
            return Futures.immediateFuture(inputStream);
        } catch (IOException e) {
            iOException = e;
            throw e;
        } finally {
            ampHtmlStore.nsStore.deleteStoreFileForCorruptResponseIfNeeded(asyncToken.account, storeRequest, iOException);
        }
    }
}
