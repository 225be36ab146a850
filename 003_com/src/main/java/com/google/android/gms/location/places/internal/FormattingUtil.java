/*
 * Two static text helpers for the places code: one joins attribution strings, and the other
 * highlights matched ranges in autocomplete text.
 */
package com.google.android.gms.location.places.internal;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import java.util.Collection;
import java.util.List;

public class FormattingUtil {
    /**
     * Returns null for a null or empty collection; otherwise it joins the entries with a comma and
     * a space, so ["A", "B"] gives "A, B".
     */
    public static String formatAttributions(Collection<String> attributions) {
        return (attributions == null || attributions.isEmpty()) ? null : TextUtils.join(", ", attributions);
    }

    public static CharSequence formatAutocompleteText(String text, List<AutocompletePredictionEntity$SubstringEntity> substrings, CharacterStyle style) {
        // With no style the text is returned unchanged as a String; when a style is given,
        // substrings must be non-null.
        if (style == null) {
            return text;
        }
        SpannableString spannableString = new SpannableString(text);
        for (AutocompletePredictionEntity$SubstringEntity substring : substrings) {
            // Each range gets its own wrapped copy of the style, because one span object can mark
            // only one range. Offset 3 with length 4 marks characters 3 through 6.
            spannableString.setSpan(CharacterStyle.wrap(style), substring.getOffset(), substring.getOffset() + substring.getLength(), 0);
        }
        return spannableString;
    }
}
