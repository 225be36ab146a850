/*
 * Holds one text animation setup: the caption text, a direction value, an optional minimum visible
 * duration and an animation type that is always 1. equals and hashCode cover all four values, so
 * two configs built from equal text, direction and duration match and hash alike.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Specifies config parameters for text animation.
 */
public final class CardNewscastTextAnimations$Config {
  /**
   * Null means no fade-out is scheduled after the reveal; a non-null value is a lower bound in
   * milliseconds on when the fade-out starts.
   */
  public final Integer minVisibleDuration;
  private final CharSequence text;
  private final int animationDirection;
  final int animationType = 1;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardNewscastTextAnimations$Config) {
      CardNewscastTextAnimations$Config that = (CardNewscastTextAnimations$Config) o;
      // Objects.equal treats two null texts or two null durations as equal, so a config with no
      // minimum duration still equals its twin.
      return (this.animationType == that.animationType)
           && Objects.equal(this.text, that.text)
           && (this.animationDirection == that.animationDirection)
           && Objects.equal(this.minVisibleDuration, that.minVisibleDuration);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[]{animationType, text, animationDirection, minVisibleDuration});
  }

  public CardNewscastTextAnimations$Config(
      CharSequence text,
      int animationDirection,
      Integer minVisibleDuration) {
    this.text = text;
    this.animationDirection = animationDirection;
    this.minVisibleDuration = minVisibleDuration;
  }
}
