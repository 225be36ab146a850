package com.google.apps.dots.android.molecule.internal.markup;

import android.text.SpannableString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Styled text that remembers the answers to span lookups: a text view asks for the same kinds of
 * spans over the same ranges many times while it lays out and draws. Setting or removing a span
 * forgets every answer.
 */
public class CachingSpannableString extends SpannableString {
    private final Map<List<Object>, Object[]> spansCache = new HashMap<>();

    public CachingSpannableString(CharSequence source) {
        super(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
        List<Object> key = List.of(queryStart, queryEnd, kind == null ? Object.class : kind);
        Object[] spans = spansCache.get(key);
        if (spans == null) {
            spans = super.getSpans(queryStart, queryEnd, kind);
            spansCache.put(key, spans);
        }
        // A copy, so a caller that changes the array does not change the remembered answer.
        return (T[]) spans.clone();
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // Null while the constructor copies the source's spans.
        if (spansCache != null) {
            spansCache.clear();
        }
        super.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        if (spansCache != null) {
            spansCache.clear();
        }
        super.removeSpan(what);
    }
}
