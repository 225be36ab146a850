/*
 * Named font styles. getTypeface maps each one either to a platform family through Typeface.create
 * or to a bundled font resource loaded through the injected TypefaceProvider with a family name
 * and style. Results are memoized per constant in the provider's cache, guarded by its lock, so
 * later calls skip loading.
 */
package com.google.apps.dots.android.modules.style;

import android.graphics.Typeface;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.StingLegacyInject;

public enum NSFont {
    /**
     * getTypeface switches on ordinal(), so the order of these constants is part of the font
     * mapping; inserting or reordering one changes which typeface each name gets.
     */
    LIGHT_SANS,
    REGULAR_SANS,
    CONDENSED_SANS,
    MEDIUM_SANS,
    BOLD_CONDENSED_SANS,
    BOLD_SANS,
    ITALIC_SANS,
    ITALIC_CONDENSED_SANS,
    GOOG_SANS,
    GOOG_SANS_MEDIUM;

    @Deprecated
    public final Typeface getTypeface() {
        // The provider is fetched through StingLegacyInject on every call, before the cache is
        // consulted.
        NSFont$TypefaceProvider typefaceProvider = StingLegacyInject.inject(NSFont$InstanceRetriever.class).getTypefaceProvider();
        Typeface typeface = null;
        Typeface cachedTypeface;
        // Only the map access is locked; loading runs outside the lock, so concurrent first calls
        // may each load a typeface, and the last put wins.
        synchronized (typefaceProvider.lock) {
            cachedTypeface = typefaceProvider.cache.get(this);
        }
        if (cachedTypeface != null) {
            return cachedTypeface;
        }
        // Style ints follow Typeface: 0 normal, 1 bold, 2 italic. For example BOLD_SANS, ordinal
        // 5, loads google_sans_text with style 1.
        switch (ordinal()) {
            case 0:
                typeface = Typeface.create("sans-serif-light", 0);
                break;
            case 1:
                typeface = typefaceProvider.loadFont(R.font.google_sans_text, "sans-serif", 0);
                break;
            case 2:
                typeface = Typeface.create("sans-serif-condensed", 0);
                break;
            case 3:
                typeface = typefaceProvider.loadFont(R.font.google_sans_text_medium, "sans-serif-medium", 0);
                break;
            case 4:
                typeface = Typeface.create("sans-serif-condensed", 1);
                break;
            case 5:
                typeface = typefaceProvider.loadFont(R.font.google_sans_text, "sans-serif", 1);
                break;
            case 6:
                typeface = typefaceProvider.loadFont(R.font.google_sans_text, "sans-serif", 2);
                break;
            case 7:
                typeface = Typeface.create("sans-serif-condensed", 2);
                break;
            case 8:
                typeface = Typeface.create("google_sans", 0);
                break;
            case 9:
                typeface = Typeface.create("google_sans_medium", 0);
                break;
        }
        // Reached if the ordinal matched no case, as with a constant added without a switch
        // branch, or if a load returned null; nothing is cached then.
        if (typeface == null) {
            throw new IllegalArgumentException("No typeface registered for style: ".concat(toString()));
        }
        synchronized (typefaceProvider.lock) {
            typefaceProvider.cache.put(this, typeface);
        }
        return typeface;
    }
}
