/*
 * A headline text appearance span whose text color comes from a client color instead of the style.
 * In both draw and measure passes, the base span first applies Text_Headline2 to the paint.
 * applyColor then overwrites the paint color with the value ColorHelper derives from the stored
 * client color.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;

class WarmWelcomeBuilder$CustomColorTextAppearanceSpan extends TextAppearanceSpan {
    private final DotsClientColor$ClientColor clientColor;

    public WarmWelcomeBuilder$CustomColorTextAppearanceSpan(Context context, DotsClientColor$ClientColor clientColor) {
        super(context, R.style.Text_Headline2);
        this.clientColor = clientColor;
    }

    private final void applyColor(TextPaint textPaint) {
        // ColorHelper is looked up through NSInject on every pass rather than held by the span.
        textPaint.setColor(NSInject.get(ColorHelper.class).fromClientColor(this.clientColor));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super must run before applyColor; in the reverse order, the style's own color would
        // replace the custom one.
        super.updateDrawState(textPaint);
        applyColor(textPaint);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        super.updateMeasureState(textPaint);
        applyColor(textPaint);
    }
}
