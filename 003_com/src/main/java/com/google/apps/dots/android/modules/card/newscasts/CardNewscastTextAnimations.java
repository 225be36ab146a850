package com.google.apps.dots.android.modules.card.newscasts;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.text.Spannable;
import android.text.Spanned;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator;
import com.google.apps.dots.android.modules.widgets.text.PaddedBackgroundSpan;

import java.util.Random;

/**
 * Common utility class for initializing and animating newscast caption text.
 */
final class CardNewscastTextAnimations {
  public static final Logd LOGD = Logd.get(CardNewscastTextAnimations.class);

  private static final int DEFAULT_BG_COLOR_NO_MEDIA = R.color.newscast_snippet_background_no_media;
  private static final int DEFAULT_BG_COLOR_WITH_MEDIA = R.color.google_grey900;
  private static final int[] ANIMATION_DIRECTIONS = new int[]{
      Gravity.START, Gravity.TOP};

  // Figures out a semi-random but consistent animation configuration based on the given CharSequence.
  static CardNewscastTextAnimations$Config selectAnimationConfig(CharSequence text,
      @Nullable Integer minVisibleDuration) {
    // Seeding with the text's hash makes the choice repeatable: a String with the same content
    // always gives the same seed and so the same direction.
    Random random = new Random();
    random.setSeed(text.hashCode());
    CardNewscastTextAnimations$Config$Builder builder = new CardNewscastTextAnimations$Config$Builder();
    builder.text = text;
    // The array has two entries, so the index is 0 or 1 and START and TOP are equally likely.
    int animationDirection = ANIMATION_DIRECTIONS[random.nextInt(ANIMATION_DIRECTIONS.length)];
    builder.minVisibleDuration = minVisibleDuration;
    return new CardNewscastTextAnimations$Config(builder.text, animationDirection,
        builder.minVisibleDuration);
  }

  /**
   * Covers the whole spannable with one padded background span, from offset 0 to its length.
   */
  static void decorateText$ar$ds(Spannable spannable, Context context, boolean useNoMediaColor) {
    @ColorRes
    int bgColorRes = useNoMediaColor ? DEFAULT_BG_COLOR_NO_MEDIA : DEFAULT_BG_COLOR_WITH_MEDIA;
    // The resolved color's own alpha is then replaced by 195 of 255, about 76% opaque, keeping its
    // RGB.
    int bgColor = ContextCompat.getColor(context, bgColorRes);

    // Apply alpha
    bgColor = ColorUtils.setAlphaComponent(bgColor, 195);
    // Integer halving rounds down: 16 px horizontal gives 8 px top and bottom, and 15 px gives 7
    // px.
    int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.card_inner_content_half_padding);
    // Vertical padding is half the horizontal padding.
    spannable.setSpan(new PaddedBackgroundSpan(bgColor, horizontalPadding,
          horizontalPadding / 2, horizontalPadding, horizontalPadding / 2), 0, spannable.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Performs no-op animation setup on the cardCaptionTextView object. This puts draw decorators in
   * place for background rendering. Whenever a sub-type decides it doesn't want to animate, this
   * can be called so that decorations still happen but animation is disabled.
   */
  static void setUpWithNoAnimation(final NSAnimatedTextView cardCaptionTextView) {
    // Checking first keeps repeated calls from stacking a second background decorator on the view.
    if (cardCaptionTextView.getDrawDecorator(
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class) == null) {
      cardCaptionTextView.addDrawDecorator(new NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator());
    }
    cardCaptionTextView.invalidate();
    // Fades the view to fully opaque over 100 ms on a hardware layer; the property animator starts
    // without an explicit start().
    cardCaptionTextView.animate().withLayer().alpha(1f).setDuration(100L);
  }

  static CardNewscastTextAnimations$TextAnimationManager getAnimator(
      CardNewscastTextAnimations$Config config) {
    // Only line-by-line animation is supported.
    return new CardNewscastTextAnimations$LineByLineAnimation(config);
  }
}
