/*
 * Lets autoplay start only while the article's video overlay reports playback state 0, returned as
 * a boxed Boolean; ArticleView installs it on its autoplay manager.
 */
package com.google.apps.dots.android.molecule.api;

import com.google.android.libraries.bind.util.Provider;

public final class ArticleView$PlaybackAllowedProvider implements Provider {
    public final ArticleView articleView;

    public ArticleView$PlaybackAllowedProvider(ArticleView articleView2) {
        articleView = articleView2;
    }

    @Override
    public final Object get() {
        return articleView.videoOverlayView.playbackState == 0;
    }
}
