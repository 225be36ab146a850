package com.google.apps.dots.android.newsstand.nativeads;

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
        // f$1 is the edition whose AMP ads load (for the current user's token); f$2 and f$3 become
        // the listener's adId and postId, held with the future.
        new AmpAdLoaderRunnable(this.f$1, this.f$2, this.f$3, this.f$4).run();
    }
}
