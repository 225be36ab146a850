package com.google.apps.dots.android.modules.card.newscasts;

import com.google.apps.dots.android.modules.animation.AnimatorCompat;
import com.google.apps.dots.android.modules.video.streaming.BoundVideoView$RenderListener;

/**
 * Holds a back-reference to its page. changeState attaches it to the video view only while
 * playing.
 */
public final class CardNewscastBackgroundPage$VideoRenderListener implements BoundVideoView$RenderListener {
    public final CardNewscastBackgroundPage page;

    public CardNewscastBackgroundPage$VideoRenderListener(CardNewscastBackgroundPage cardNewscastBackgroundPage) {
        page = cardNewscastBackgroundPage;
    }

    /** Once the video shows its first frame, the page's still animation pauses and its image hides. */
    @Override
    public final void onRenderedFirstFrame() {
        AnimatorCompat.pause(page.backgroundAnimation);
        page.hideImageRunnable.run();
    }
}
