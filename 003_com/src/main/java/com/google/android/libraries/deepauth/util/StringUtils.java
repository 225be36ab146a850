/*
 * Walks the text with one regex. The plain text between matches is copied as it is, and each match
 * adds its inner text with a URLSpan or a bold StyleSpan over exactly that text. For example,
 * "Read [terms](u) **now**" gives "Read terms now", with a link to u over "terms" and bold over
 * "now".
 */
package com.google.android.libraries.deepauth.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.graphics.Typeface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Turns the calling app's texts, written in markdown, into styled text: links [text](url) and **bold**. */
public final class StringUtils {
    /**
     * Groups 1 and 2 hold a link's text and URL, and group 3 holds bold text. Because the bold
     * group is non-greedy, "**a** and **b**" gives two bold runs rather than one.
     */
    private static final Pattern MARKDOWN = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)|\\*\\*(.+?)\\*\\*");

    private StringUtils() {
    }

    public static CharSequence markdownToSpannable(String markdown, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = MARKDOWN.matcher(markdown);
        int last = 0;
        while (matcher.find()) {
            builder.append(markdown, last, matcher.start());
            int start = builder.length();
            // Group 1 is non-null only when the link alternative matched, and otherwise group 3
            // holds the bold text.
            if (matcher.group(1) != null) {
                builder.append(matcher.group(1));
                builder.setSpan(new URLSpan(matcher.group(2)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.append(matcher.group(3));
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = matcher.end();
        }
        // Appends the text after the last match, so text with no markdown comes back whole and
        // unstyled.
        builder.append(markdown, last, markdown.length());
        return builder;
    }
}
