package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Runnable that requests AMP ad parameters for the current user's token and hands the future on to
 * a listener.
 */
public final class AmpAdLoader$$ExternalSyntheticLambda0 implements Runnable {
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final SettableFuture f$4;

    public AmpAdLoader$$ExternalSyntheticLambda0(String str, String str2, String str3, SettableFuture settableFuture) {
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = settableFuture;
    }

    @Override
    public final void run() {
        String str = this.f$1;
        String str2 = this.f$2;
        // f$1 is the request argument; f$2 and f$3 become the listener's adId and postId, held
        // with the future.
        DfpAdUtil.getAmpAdParams(NSAsyncScope.userToken(), str, new AmpAdLoader$1(str2, this.f$3, this.f$4));
    }
}
