/*
 * Builds the status text "name · short date" for a bound text view, drawing everything after the
 * name in the secondary text color and the regular sans font.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.molecule.internal.markup.FontSpan;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;

import java.text.DateFormat;
import java.util.Date;

public final class NameAndDateStatusProvider implements BoundTextView$ContextDependentCharSequenceProvider {
    private final String text;
    private final Date date;

    public NameAndDateStatusProvider(String text, Date date) {
        this.text = text;
        this.date = date;
    }

    @Override
    public final CharSequence getCharSequence(Context context) {
        String text = this.text;
        // The interpunct comes from resources, with a space on each side.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" ").append(
                context.getString(R.string.interpunct)).append(" ");

        // The short date formatter is created lazily in CardSportsScore's shared static field; the
        // "dMMM" skeleton asks for day and abbreviated month in the locale's order.
        if (CardSportsScore.shortDateFormat == null) {
            CardSportsScore.shortDateFormat = CardSportsScore.getDateFormatFromSkeleton("dMMM");
        }
        // append returns the same builder, so date and builder are one object.
        SpannableStringBuilder date =
                builder.append(((DateFormat) CardSportsScore.shortDateFormat.get()).format(this.date));
        // The spans start at text.length(), so the separator is styled along with the date.
        // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge take the same style.
        date.setSpan(new TextColorSpan(ContextCompat.getColor(context,
                R.color.text_color_secondary)), text.length(), date.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        date.setSpan(new FontSpan(
                NSFont.REGULAR_SANS.getTypeface()), text.length(), date.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return date;
    }
}
