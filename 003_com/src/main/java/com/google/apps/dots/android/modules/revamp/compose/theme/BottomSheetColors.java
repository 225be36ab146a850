/*
 * Value holder for the eight packed Compose colors a bottom sheet uses, with equality, hashing and
 * text output over all eight fields. Each long is a Color in its packed form, so equals compares
 * fields through Color's own comparison, and toString formats each one as a color rather than as a
 * raw number. The constructor's parameter order differs from the order the fields are declared in,
 * and every parameter is a long, so positional callers must match the constructor exactly.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

public final class BottomSheetColors {
    public final long background;
    public final long dragHandle;
    public final long followLocationTint;
    public final long primaryText;
    public final long searchBarContainer;
    public final long searchBarHint;
    public final long secondaryText;
    public final long weatherSecondaryText;

    /**
     * Argument order is primaryText, background, secondaryText, dragHandle, searchBarContainer,
     * searchBarHint, followLocationTint, weatherSecondaryText. Because every parameter is a long,
     * swapping two of them still compiles and silently changes which part of the sheet gets which
     * color.
     */
    public BottomSheetColors(
            long primaryText,
            long background,
            long secondaryText,
            long dragHandle,
            long searchBarContainer,
            long searchBarHint,
            long followLocationTint,
            long weatherSecondaryText) {
        this.primaryText = primaryText;
        this.background = background;
        this.secondaryText = secondaryText;
        this.dragHandle = dragHandle;
        this.searchBarContainer = searchBarContainer;
        this.searchBarHint = searchBarHint;
        this.followLocationTint = followLocationTint;
        this.weatherSecondaryText = weatherSecondaryText;
    }

    /**
     * Compares the fields in constructor order and returns false at the first mismatch. Any other
     * type, including null, is never equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetColors)) {
            return false;
        }
        BottomSheetColors that = (BottomSheetColors) other;
        // Color.equals_impl0 compares the two packed values of the Kotlin value class, so two
        // colors are equal only when their packed longs are equal.
        if (!Color.equals_impl0(this.primaryText, that.primaryText)) {
            return false;
        }
        long background = this.background;
        long thatBackground = that.background;
        if (!Color.equals_impl0(background, thatBackground)) {
            return false;
        }
        long secondaryText = this.secondaryText;
        long thatSecondaryText = that.secondaryText;
        if (!Color.equals_impl0(secondaryText, thatSecondaryText)) {
            return false;
        }
        long dragHandle = this.dragHandle;
        long thatDragHandle = that.dragHandle;
        if (!Color.equals_impl0(dragHandle, thatDragHandle)) {
            return false;
        }
        long searchBarContainer = this.searchBarContainer;
        long thatSearchBarContainer = that.searchBarContainer;
        if (!Color.equals_impl0(searchBarContainer, thatSearchBarContainer)) {
            return false;
        }
        long searchBarHint = this.searchBarHint;
        long thatSearchBarHint = that.searchBarHint;
        if (!Color.equals_impl0(searchBarHint, thatSearchBarHint)) {
            return false;
        }
        long followLocationTint = this.followLocationTint;
        long thatFollowLocationTint = that.followLocationTint;
        if (!Color.equals_impl0(followLocationTint, thatFollowLocationTint)) {
            return false;
        }
        long weatherSecondaryText = this.weatherSecondaryText;
        long thatWeatherSecondaryText = that.weatherSecondaryText;
        if (!Color.equals_impl0(weatherSecondaryText, thatWeatherSecondaryText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight packed longs in constructor order with a multiplier of 31, wrapping on int
     * overflow. Because it hashes the same longs that equals compares, equal instances always get
     * equal hashes.
     */
    public final int hashCode() {
        return ((((((Long.hashCode(this.primaryText) * 31
                + Long.hashCode(this.background)) * 31
                + Long.hashCode(this.secondaryText)) * 31
                + Long.hashCode(this.dragHandle)) * 31
                + Long.hashCode(this.searchBarContainer)) * 31
                + Long.hashCode(this.searchBarHint)) * 31
                + Long.hashCode(this.followLocationTint)) * 31
                + Long.hashCode(this.weatherSecondaryText);
    }

    /**
     * Each field is formatted with Color's own formatter, so the output lists color values in
     * constructor order rather than packed longs.
     */
    public final String toString() {
        String primaryText = Color.toString_impl(this.primaryText);
        String background = Color.toString_impl(this.background);
        String secondaryText = Color.toString_impl(this.secondaryText);
        String dragHandle = Color.toString_impl(this.dragHandle);
        String searchBarContainer = Color.toString_impl(this.searchBarContainer);
        String searchBarHint = Color.toString_impl(this.searchBarHint);
        String followLocationTint = Color.toString_impl(this.followLocationTint);
        String weatherSecondaryText = Color.toString_impl(this.weatherSecondaryText);
        return "BottomSheetColors(primaryText=" + primaryText + ", background=" + background + ", "
                + "secondaryText=" + secondaryText + ", dragHandle=" + dragHandle + ", "
                + "searchBarContainer=" + searchBarContainer + ", searchBarHint=" + searchBarHint + ", "
                + "followLocationTint=" + followLocationTint + ", weatherSecondaryText="
                + weatherSecondaryText + ")";
    }
}
