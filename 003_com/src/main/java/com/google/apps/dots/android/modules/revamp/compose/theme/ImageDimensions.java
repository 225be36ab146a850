/*
 * Bundles fixed image sizes for hero, medium, small and stamp images: one unitless aspect-ratio
 * float and six Dp lengths kept as raw floats. The no-argument constructor is the only way to set
 * them, and it always writes the same literals, so every instance equals every other. equals,
 * hashCode and toString rely on that by using the literals directly instead of this instance's
 * fields.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.unit.Dp;

public final class ImageDimensions {
    /**
     * A plain ratio rather than a Dp, and private, so it surfaces only in toString.
     * heroWidth/heroHeight gives 400/225 ≈ 1.78, so this 1.8 is stored on its own and is not
     * derived from those two fields.
     */
    private final float heroAspectRatio;
    public final float heroHeight;
    public final float heroWidth;
    public final float medium;
    public final float small;
    public final float stampHeight;
    public final float stampWidth;

    /**
     * Nothing is passed in. These values change only by editing the literals, and the same
     * literals are repeated in equals, hashCode and toString, so all of them must be edited
     * together.
     */
    public ImageDimensions() {
        float heroAspectRatio = 1.8f;
        float heroHeight = 225.0f;
        float heroWidth = 400.0f;
        float medium = 88.0f;
        float small = 72.0f;
        float stampHeight = 216.0f;
        float stampWidth = 162.0f;
        this.heroAspectRatio = heroAspectRatio;
        this.heroHeight = heroHeight;
        this.heroWidth = heroWidth;
        this.medium = medium;
        this.small = small;
        this.stampHeight = stampHeight;
        this.stampWidth = stampWidth;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDimensions)) {
            return false;
        }
        ImageDimensions imageDimensions = (ImageDimensions) other;
        // Checks the other instance's fields against the literals. This gives the same result as
        // checking against this instance, because the constructor stores exactly these values. The
        // ratio uses Float.compare; the lengths use Dp.equals_impl0.
        if (Float.compare(1.8f, imageDimensions.heroAspectRatio) != 0) {
            return false;
        }
        float otherHeroHeight = imageDimensions.heroHeight;
        if (!Dp.equals_impl0(225.0f, otherHeroHeight)) {
            return false;
        }
        float otherHeroWidth = imageDimensions.heroWidth;
        if (!Dp.equals_impl0(400.0f, otherHeroWidth)) {
            return false;
        }
        float otherMedium = imageDimensions.medium;
        if (!Dp.equals_impl0(88.0f, otherMedium)) {
            return false;
        }
        float otherSmall = imageDimensions.small;
        if (!Dp.equals_impl0(72.0f, otherSmall)) {
            return false;
        }
        float otherStampHeight = imageDimensions.stampHeight;
        if (!Dp.equals_impl0(216.0f, otherStampHeight)) {
            return false;
        }
        float otherStampWidth = imageDimensions.stampWidth;
        if (!Dp.equals_impl0(162.0f, otherStampWidth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the seven literals through floatToIntBits with a factor of 31, so every instance
        // yields one shared hash. That matches equals, under which all instances are equal.
        float heroAspectRatio = 1.8f;
        float heroHeight = 225.0f;
        float heroWidth = 400.0f;
        float medium = 88.0f;
        float small = 72.0f;
        float stampHeight = 216.0f;
        float stampWidth = 162.0f;
        int result = Float.floatToIntBits(heroAspectRatio);
        int hashCode = Float.floatToIntBits(heroHeight);
        int result2 = Float.floatToIntBits(heroWidth);
        int hashCode2 = Float.floatToIntBits(medium);
        int result3 = Float.floatToIntBits(small);
        int hashCode3 = Float.floatToIntBits(stampHeight);
        int result4 = Float.floatToIntBits(stampWidth);
        return ((((((result * 31 + hashCode) * 31 + result2) * 31 + hashCode2) * 31 + result3) * 31 + hashCode3) * 31) + result4;
    }

    public final String toString() {
        float heroAspectRatio = 1.8f;
        float heroHeight = 225.0f;
        float heroWidth = 400.0f;
        float medium = 88.0f;
        float small = 72.0f;
        float stampHeight = 216.0f;
        float stampWidth = 162.0f;
        // The ratio is appended as a plain float (1.8), while each length goes through
        // Dp.toString_impl to show its Dp unit.
        String result = "ImageDimensions(heroAspectRatio=" + heroAspectRatio + ", heroHeight=" + Dp.toString_impl(heroHeight) + ", heroWidth=" + Dp.toString_impl(heroWidth) + ", medium=" + Dp.toString_impl(medium) + ", small=" + Dp.toString_impl(small) + ", stampHeight=" + Dp.toString_impl(stampHeight) + ", stampWidth=" + Dp.toString_impl(stampWidth) + ")";
        return result;
    }
}
