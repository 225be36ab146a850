/*
 * Static helpers for newscast caption cards. decorateText gives the whole text a translucent
 * padded background, selectAnimationConfig turns text and an optional minimum visible time into a
 * Config, and getAnimator wraps a Config in the line-by-line manager. setUpWithNoAnimation shows
 * the decorated text without a reveal, installing the same background draw decorator the animation
 * uses.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.text.Spannable;
import android.text.Spanned;
import android.view.Gravity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator;
import com.google.apps.dots.android.modules.widgets.text.PaddedBackgroundSpan;
import com.google.apps.dots.android.newsstand.NSDepend;

import java.util.Random;

final class CardNewscastTextAnimations {
    public static final Logd LOGD = Logd.get("CardNewscastTextAnimations");
    /**
     * Two candidate directions; selectAnimationConfig picks index 0 or 1.
     */
    private static final int[] ANIMATION_DIRECTIONS = { Gravity.START, Gravity.TOP };
    private static final int DEFAULT_BG_COLOR_WITH_MEDIA = R.color.google_grey900;
    private static final int DEFAULT_BG_COLOR_NO_MEDIA = R.color.newscast_snippet_background_no_media;

    /**
     * Marks the whole text, in place, with a background at alpha 195 of 255, using the media or
     * no-media color. The padding is the half-padding dimension on two sides and half of that on
     * the other two, so 16 px gives 16, 8, 16, 8, and 15 px gives 15, 7, 15, 7 by integer
     * division.
     */
    static CharSequence decorateText(Spannable text, Context context, boolean noMedia) {
        int backgroundColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(context,
                !noMedia ? DEFAULT_BG_COLOR_WITH_MEDIA : DEFAULT_BG_COLOR_NO_MEDIA), 195);
        int backPadding = NSDepend.getDimenPx(R.dimen.card_inner_content_half_padding);
        text.setSpan(new PaddedBackgroundSpan(backgroundColor, backPadding, backPadding / 2, backPadding,
                backPadding / 2), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    static void setUpWithNoAnimation(NSAnimatedTextView textView) {
        if (textView.getDrawDecorator(NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class) == null) {
            textView.addDrawDecorator(new NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator());
        }

        textView.invalidate();
        // Fades the view to full opacity over 100 ms on a hardware layer; the view property
        // animator starts on its own without a start() call.
        textView.animate().withLayer().alpha(1f).setDuration(100);
    }

    static CardNewscastTextAnimations$Config selectAnimationConfig(CharSequence text, Integer minVisibleDuration) {
        // Seeded with the text so the same text always gets the same direction.
        Random random = new Random();
        random.setSeed(text.hashCode());
        CardNewscastTextAnimations$Config$Builder builder = new CardNewscastTextAnimations$Config$Builder();
        builder.text = text;
        int animationDirection = ANIMATION_DIRECTIONS[random.nextInt(ANIMATION_DIRECTIONS.length)];
        builder.minVisibleDuration = minVisibleDuration;
        return new CardNewscastTextAnimations$Config(builder.text,
                animationDirection, builder.minVisibleDuration);
    }

    /**
     * Every config gets the line-by-line animation, whatever its direction.
     */
    static CardNewscastTextAnimations$TextAnimationManager getAnimator(CardNewscastTextAnimations$Config config) {
        return new CardNewscastTextAnimations$LineByLineAnimation(config);
    }
}
