package com.google.apps.dots.android.molecule.api;

import com.google.android.libraries.bind.util.Provider;

/** Allows video playback only while the video overlay is in playback state 0. */
public final class ArticleView$$ExternalSyntheticLambda0 implements Provider {
    public final ArticleView view;

    public ArticleView$$ExternalSyntheticLambda0(ArticleView articleView) {
        this.view = articleView;
    }

    @Override
    public final Object get() {
        // Evaluated on each call, so it reflects the overlay's current state rather than the state
        // at construction.
        return view.videoOverlayView.playbackState == 0;
    }
}
