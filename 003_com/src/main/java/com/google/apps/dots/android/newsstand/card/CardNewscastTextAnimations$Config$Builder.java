/*
 * Mutable holder for caption text and minVisibleDuration before a Config is built.
 */
package com.google.apps.dots.android.newsstand.card;

final class CardNewscastTextAnimations$Config$Builder {
    public CharSequence text;
    public Integer minVisibleDuration;
}
