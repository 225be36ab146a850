/*
 * Holds eight packed Compose color values (each a long) for one theme variant, and gives them
 * value-style equality, hashing and text output. Five colors come from the caller. The constructor
 * sets the other three (curatedPanelTitleDefault, onDarkCuratedPanelTitle and
 * onLightCuratedPanelTitle) from shared palette constants. equals, hashCode and toString all walk
 * the eight fields in the same order, so two instances built from the same five arguments are
 * equal, hash alike and print alike.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.graphics.Color;

import com.google.android.libraries.material.compose.GoogleColors;

import kotlin.ULong;

public final class GaramondColors {
    public final long carouselCard;
    public final long overline;
    public final long curatedPanelTitleDefault;
    public final long onDarkCuratedPanelTitle;
    public final long onLightCuratedPanelTitle;
    public final long primaryText;
    public final long secondaryText;
    public final long linkedBulletIcon;

    /**
     * Arguments are packed Color longs, stored as given with no checks. All five have the same
     * type, so a swapped argument still compiles. Note that primaryText is the third argument but
     * the sixth field.
     */
    public GaramondColors(long carouselCard, long overline, long primaryText, long secondaryText, long linkedBulletIcon) {
        // The three curated-panel title colors come from constants rather than arguments, so
        // callers cannot vary them.
        long blueGrey25 = NewsPalette.BlueGrey25;
        long onDarkCuratedPanelTitle = Color.White;
        long onDarkLightCuratedPanelTitle = GoogleColors.Black;
        long onLightCuratedPanelTitle = GoogleColors.Grey10;
        this.carouselCard = carouselCard;
        this.overline = overline;
        this.curatedPanelTitleDefault = blueGrey25;
        this.onDarkCuratedPanelTitle = onDarkCuratedPanelTitle;
        this.onLightCuratedPanelTitle = onLightCuratedPanelTitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.linkedBulletIcon = linkedBulletIcon;
    }

    /**
     * Compares each pair of packed longs with Color.equals_impl0 and returns false at the first
     * mismatch. The three title colors come from the same constants in every instance, so in
     * practice only the five constructor arguments decide the result.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaramondColors)) {
            return false;
        }
        GaramondColors that = (GaramondColors) other;
        long otherCarouselCard = that.carouselCard;
        if (!Color.equals_impl0(this.carouselCard, otherCarouselCard)) {
            return false;
        }
        long otherOverline = that.overline;
        if (!Color.equals_impl0(overline, otherOverline)) {
            return false;
        }
        long otherCuratedPanelTitleDefault = that.curatedPanelTitleDefault;
        if (!Color.equals_impl0(curatedPanelTitleDefault, otherCuratedPanelTitleDefault)) {
            return false;
        }
        long otherOnDarkCuratedPanelTitle = that.onDarkCuratedPanelTitle;
        if (!Color.equals_impl0(onDarkCuratedPanelTitle, otherOnDarkCuratedPanelTitle)) {
            return false;
        }
        long otherOnCuratedPanelTitle = that.onLightCuratedPanelTitle;
        if (!Color.equals_impl0(onLightCuratedPanelTitle, otherOnCuratedPanelTitle)) {
            return false;
        }
        long otherPrimaryText = that.primaryText;
        if (!Color.equals_impl0(primaryText, otherPrimaryText)) {
            return false;
        }
        long otherSecondaryText = that.secondaryText;
        if (!Color.equals_impl0(secondaryText, otherSecondaryText)) {
            return false;
        }
        long otherLinkedBulletIcon = that.linkedBulletIcon;
        if (!Color.equals_impl0(linkedBulletIcon, otherLinkedBulletIcon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds Long.hashCode of each color with a factor of 31, in the same field order as
        // equals, so equal instances get equal hashes. Long.hashCode reduces 64 bits as (int)(v ^
        // (v >>> 32)), and int overflow simply wraps.
        int result = Long.hashCode(carouselCard);
        result = result * 31 + Long.hashCode(overline);
        result = result * 31 + Long.hashCode(curatedPanelTitleDefault);
        result = result * 31 + Long.hashCode(onDarkCuratedPanelTitle);
        result = result * 31 + Long.hashCode(onLightCuratedPanelTitle);
        result = result * 31 + Long.hashCode(primaryText);
        result = result * 31 + Long.hashCode(secondaryText);
        result = result * 31 + Long.hashCode(linkedBulletIcon);
        return result;
    }

    public final String toString() {
        long carouselCard = this.carouselCard;
        long overline = this.overline;
        long curatedPanelTitleDefault = this.curatedPanelTitleDefault;
        long onDarkCuratedPanelTitle = this.onDarkCuratedPanelTitle;
        long onLightCuratedPanelTitle = this.onLightCuratedPanelTitle;
        long primaryText = this.primaryText;
        long secondaryText = this.secondaryText;
        long linkedBulletIcon = this.linkedBulletIcon;
        // Each color goes through Color.toString_impl, so the output shows color components
        // instead of the raw packed long.
        String result = "GaramondColors(carouselCard=" + Color.toString_impl(carouselCard) + ", overline=" + Color.toString_impl(overline) + ", curatedPanelTitleDefault=" + Color.toString_impl(curatedPanelTitleDefault) + ", onDarkCuratedPanelTitle=" + Color.toString_impl(onDarkCuratedPanelTitle) + ", onLightCuratedPanelTitle=" + Color.toString_impl(onLightCuratedPanelTitle) + ", primaryText=" + Color.toString_impl(primaryText) + ", secondaryText=" + Color.toString_impl(secondaryText) + ", linkedBulletIcon=" + Color.toString_impl(linkedBulletIcon) + ")";
        return result;
    }
}
