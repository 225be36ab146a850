/*
 * Holds the immutable settings for one caption animation: the text, a direction taken from Gravity
 * constants, an optional minimum visible time in milliseconds, and a type that the constructor
 * always sets to 1.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Arguments for the text animation.
 */
public final class CardNewscastTextAnimations$Config {
    public final int animationType;
    private final int animationDirection;
    public final Integer minVisibleDuration;
    private final CharSequence text;

    /**
     * Compares direction, text and minVisibleDuration with the null-tolerant Objects.equal; every
     * instance has animationType 1, so leaving it out does not change the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CardNewscastTextAnimations$Config) {
            CardNewscastTextAnimations$Config config = (CardNewscastTextAnimations$Config) obj;
            return this.animationDirection == config.animationDirection && Objects.equal(this.text,
                    config.text) && Objects.equal(this.minVisibleDuration, config.minVisibleDuration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                Integer.valueOf(this.animationType), this.text, Integer.valueOf(this.animationDirection),
                this.minVisibleDuration});
    }

    /**
     * Package-private, so configs are created within this package, as by selectAnimationConfig; a
     * null minVisibleDuration means the line-by-line animation adds no fade-out.
     */
    CardNewscastTextAnimations$Config(CharSequence text, int animationDirection, Integer minVisibleDuration) {
        this.animationType = 1;
        this.text = text;
        this.animationDirection = animationDirection;
        this.minVisibleDuration = minVisibleDuration;
    }
}
