/*
 * Holds the fixed spacing amounts that cards use: seven raw float dp values and five boxed Dp
 * values. There is no constructor and every field has a fixed initializer, so every instance holds
 * the same numbers. equals, hashCode and toString cover only the seven float fields; the Dp fields
 * take no part in any of them.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.unit.Dp;

public final class CardDimensions {
    /**
     * Raw floats in dp units. They are compared and printed through Dp's helpers below, as if each
     * were a Dp.
     */
    public final float halfPadding = 8.0f;
    public final float horizontalPadding = 20.0f;
    public final float innerPadding = 12.0f;
    public final float innerSpacing = 12.0f;
    public final float padding = 16.0f;
    public final float snippetInnerPadding = 18.0f;
    public final float spacing = 8.0f;

    // Spacing the Garamond panels and cluster headers read as Dp values, on the scale of the floats
    // above (written from the Kotlin readers; no file gives their values).
    public final Dp contentPaddingHorizontal = new Dp(8.0f);
    /**
     * These values repeat the floats above: 12 matches innerPadding and innerSpacing, and 8
     * matches halfPadding and spacing. contentPaddingHorizontal is 8, not horizontalPadding's 20.
     */
    public final Dp internalPadding = new Dp(12.0f);
    public final Dp mediumVerticalSpacing = new Dp(12.0f);
    public final Dp smallVerticalSpacing = new Dp(8.0f);
    public final Dp spaceBetweenTitleAndSourceData = new Dp(8.0f);

    /**
     * Checks the seven float fields in declaration order and returns false at the first mismatch;
     * any non-CardDimensions object, including null, is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDimensions)) {
            return false;
        }
        CardDimensions that = (CardDimensions) other;
        if (!Dp.equals_impl0(this.halfPadding, that.halfPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.horizontalPadding, that.horizontalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.innerPadding, that.innerPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.innerSpacing, that.innerSpacing)) {
            return false;
        }
        if (!Dp.equals_impl0(this.padding, that.padding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.snippetInnerPadding, that.snippetInnerPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.spacing, that.spacing)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same seven floats that equals checks, through floatToIntBits, with a multiplier
     * of 31 that wraps on int overflow.
     */
    public final int hashCode() {
        return (((((Float.floatToIntBits(this.halfPadding) * 31
                + Float.floatToIntBits(this.horizontalPadding)) * 31
                + Float.floatToIntBits(this.innerPadding)) * 31
                + Float.floatToIntBits(this.innerSpacing)) * 31
                + Float.floatToIntBits(this.padding)) * 31
                + Float.floatToIntBits(this.snippetInnerPadding)) * 31
                + Float.floatToIntBits(this.spacing);
    }

    /**
     * Each float is formatted by Dp's formatter, so the output shows dp amounts; the five Dp
     * fields are left out of the text.
     */
    public final String toString() {
        String halfPadding = Dp.toString_impl(this.halfPadding);
        String horizontalPadding = Dp.toString_impl(this.horizontalPadding);
        String innerPadding = Dp.toString_impl(this.innerPadding);
        String innerSpacing = Dp.toString_impl(this.innerSpacing);
        String padding = Dp.toString_impl(this.padding);
        String snippetInnerPadding = Dp.toString_impl(this.snippetInnerPadding);
        String spacing = Dp.toString_impl(this.spacing);
        return "CardDimensions(halfPadding=" + halfPadding + ", horizontalPadding=" + horizontalPadding
                + ", innerPadding=" + innerPadding + ", innerSpacing=" + innerSpacing
                + ", padding=" + padding + ", snippetInnerPadding=" + snippetInnerPadding
                + ", spacing=" + spacing + ")";
    }
}
