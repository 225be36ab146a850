package com.google.apps.dots.android.modules.card.newscasts;

/**
 * Holds a back-reference to its page. changeState attaches it to the video view only while
 * playing.
 */
public final class CardNewscastBackgroundPage$VideoRenderListener {
    public final CardNewscastBackgroundPage page;

    public CardNewscastBackgroundPage$VideoRenderListener(CardNewscastBackgroundPage cardNewscastBackgroundPage) {
        page = cardNewscastBackgroundPage;
    }
}
