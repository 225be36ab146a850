package com.google.android.libraries.onegoogle.owners;

import android.content.Context;

/**
 * Converts avatar sizes. The owners providers take an avatar size in dp, one of 32, 48, 64 and 120
 * (the sizes the owners logging names TINY, SMALL, MEDIUM and LARGE); the profile cache takes the
 * photo size code its photo opener reads: 0 tiny, 1 small, 2 medium, 3 large.
 */
public final class AvatarSizeConverter {
    private AvatarSizeConverter() {}

    /** The profile cache's photo size code for an avatar size in dp (the next size up, at most large). */
    public static int getAvatarSize$ar$edu(int sizeDp) {
        if (sizeDp <= 32) {
            return 0;
        }
        if (sizeDp <= 48) {
            return 1;
        }
        if (sizeDp <= 64) {
            return 2;
        }
        return 3;
    }

    /** The smallest supported avatar size in dp that covers the given dimension (the largest when none does). */
    public static int roundToAvatarSize$ar$edu(Context context, int dimenResId) {
        float density = context.getResources().getDisplayMetrics().density;
        float sizeDp = context.getResources().getDimensionPixelSize(dimenResId) / density;
        if (sizeDp <= 32) {
            return 32;
        }
        if (sizeDp <= 48) {
            return 48;
        }
        if (sizeDp <= 64) {
            return 64;
        }
        return 120;
    }
}
