/*
 * Applies an ordered list of regex replacements to URL strings through one shared instance.
 * setPatterns installs paired pattern and replacement arrays, and decompress runs each pair in
 * turn, so every replacement sees the previous one's output. Both methods lock the instance, so
 * decompress never sees a half-built pattern set.
 */
package com.google.android.gms.people.util;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.regex.Pattern;

public final class FifeImageUrlDecompressor {
    public static final FifeImageUrlDecompressor INSTANCE = new FifeImageUrlDecompressor();
    private String[] replacements = new String[0];
    private Pattern[] patterns = new Pattern[0];

    private FifeImageUrlDecompressor() {
    }

    public final synchronized String decompress(String compressedUrl) {
        String result;
        // Null or empty input returns null rather than the input, and with no patterns set any
        // other input comes back unchanged.
        if (!TextUtils.isEmpty(compressedUrl)) {
            result = compressedUrl;
            int i = 0;
            while (i < this.patterns.length) {
                result = this.patterns[i].matcher(result).replaceAll(this.replacements[i]);
                i++;
            }
        } else {
            result = null;
        }
        return result;
    }

    public final synchronized void setPatterns(String[] regularExpressions, String[] newReplacements) {
        boolean z = false;
        if (regularExpressions.length == newReplacements.length) {
            z = true;
        }
        // Index i in both arrays forms one pair, so unequal lengths throw before either field
        // changes.
        Preconditions.checkArgument(z);
        this.patterns = new Pattern[regularExpressions.length];
        this.replacements = newReplacements;
        for (int i = 0; i < regularExpressions.length; i++) {
            this.patterns[i] = Pattern.compile(regularExpressions[i]);
        }
    }
}
