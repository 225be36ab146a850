package com.google.apps.dots.android.modules.card.newscasts;

/**
 * Collects the values for a {@link CardNewscastTextAnimations$Config}.
 */
final class CardNewscastTextAnimations$Config$Builder {
  /**
   * Plain mutable holder; both fields stay null until selectAnimationConfig assigns them.
   */
  public java.lang.Integer minVisibleDuration;
  public java.lang.CharSequence text;
  public CardNewscastTextAnimations$Config$Builder() {
  }
}
