package com.google.apps.dots.android.modules.card.newscasts;

import android.animation.Animator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.common.base.Objects;

import java.util.Arrays;

/** Abstract class with a `setupInternal` and `skipAnimation` method.
 *  Allows classes inheriting TextAnimationManager to
 *  manipulate the text view in their animation.
 */
public abstract class CardNewscastTextAnimations$TextAnimationManager {
  /**
   * Holds the set built by setupInternal; null before any setup and after onStop.
   */
  @Nullable
  Animator textAnimation;
  protected final CardNewscastTextAnimations$Config config;

  /**
   * Equality and hash use only the config, so textAnimation state and the concrete subclass are
   * ignored.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardNewscastTextAnimations$TextAnimationManager) {
      CardNewscastTextAnimations$TextAnimationManager that = (CardNewscastTextAnimations$TextAnimationManager) o;
      return Objects.equal(this.config, that.config);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{config});
  }

  public CardNewscastTextAnimations$TextAnimationManager(CardNewscastTextAnimations$Config config) {
    this.config = config;
  }

  /**
   * Attach a draw decorators and alpha spans to the text to allow for line by line opacity
   * changes.
   */
  protected abstract void setupInternal(NSAnimatedTextView textView);

  /**
   * Skips straight to the config's desired end state.
   */
  protected abstract void skipAnimation(NSAnimatedTextView textView);

  /**
   * The base versions throw a NullPointerException, so a subclass must override onStart and
   * onStop.
   */
  public void onStart(final NSAnimatedTextView view, int delayMs) {
    throw null;
  }

  public void onStop(TextView view) {
    throw null;
  }
}
