/*
 * Builds a warm-welcome headline once a context is available: the primary text, a single space,
 * then the secondary text. Each part gets its own text appearance span. The primary part uses the
 * client color only when the first two bits of the color's bitField0_ are both set. Otherwise it
 * uses the plain Text_Headline2 style. The secondary part always uses Text_Headline2_Secondary.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;

public final class WarmWelcomeBuilder$$ExternalSyntheticLambda0 implements BoundTextView$ContextDependentCharSequenceProvider {
    public final String primaryText;
    public final String secondaryText;
    public final DotsClientColor$ClientColor color;

    public WarmWelcomeBuilder$$ExternalSyntheticLambda0(String str, String str2, DotsClientColor$ClientColor clientColor) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.color = clientColor;
    }

    @Override // com.google.android.libraries.bind.widget.BoundTextView.ContextDependentCharSequenceProvider
    public final CharSequence getCharSequence(Context context) {
        TextAppearanceSpan textAppearanceSpan;
        int i = this.color.bitField0_;
        // Both bits 1 and 2 must be set to use the custom color. For example, a bitField0_ of 3
        // takes the custom span, while 1 or 2 falls back to the default style.
        if ((i & 1) == 0 || (i & 2) == 0) {
            textAppearanceSpan = new TextAppearanceSpan(context, R.style.Text_Headline2);
        } else {
            textAppearanceSpan = new WarmWelcomeBuilder$CustomColorTextAppearanceSpan(context, this.color);
        }
        String str = this.secondaryText;
        String str2 = this.primaryText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
        spannableStringBuilder.append((CharSequence) " ");
        spannableStringBuilder.append((CharSequence) str);
        // Example: primary "Hi" and secondary "there" give "Hi there". The primary span covers
        // [0,2) and the secondary span covers [3,8).
        spannableStringBuilder.setSpan(textAppearanceSpan, 0, str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The secondary span starts at the total length minus the secondary length, which is the
        // index just after the space. Both texts must be non-null, because their lengths bound the
        // spans. This span is inclusive at both ends, while the primary span is
        // inclusive-exclusive.
        spannableStringBuilder.setSpan(new TextAppearanceSpan(context, R.style.Text_Headline2_Secondary), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }
}
