/*
 * Supplies the session info currently held by the DotsSessionizer, asking the sessionizer again on
 * every get instead of caching it.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetSessionInfoFactory implements Factory {
    private final Provider dotsSessionizerProvider;

    public MainGNewsModule_GetSessionInfoFactory(final Provider dotsSessionizerProvider) {
        this.dotsSessionizerProvider = dotsSessionizerProvider;
    }

    @Override
    public final PlayNewsstand$SessionInfo get() {
        final PlayNewsstand$SessionInfo sessionInfo = ((DotsSessionizer)dotsSessionizerProvider.get()).getSessionInfo();
        // getClass throws NullPointerException if the sessionizer has no session info, so null is
        // never returned.
        sessionInfo.getClass();
        return sessionInfo;
    }
}
