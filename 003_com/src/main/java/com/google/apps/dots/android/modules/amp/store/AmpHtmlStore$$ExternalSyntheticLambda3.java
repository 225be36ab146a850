/*
 * Callable that fetches an AMP document for its stored URL with preLoad false, so each call runs
 * AmpHtmlStore.getInternal's cache, pending-download and fresh-request steps without registering a
 * pending download.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.async.AsyncToken;

import java.util.concurrent.Callable;

public final class AmpHtmlStore$$ExternalSyntheticLambda3 implements Callable {
    public final AmpHtmlStore f$0;
    public final AsyncToken f$1;
    public final String f$2;

    public AmpHtmlStore$$ExternalSyntheticLambda3(AmpHtmlStore ampHtmlStore, AsyncToken asyncToken, String str) {
        this.f$0 = ampHtmlStore;
        this.f$1 = asyncToken;
        this.f$2 = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.f$0.getInternal(this.f$1, this.f$2, false);
    }
}
