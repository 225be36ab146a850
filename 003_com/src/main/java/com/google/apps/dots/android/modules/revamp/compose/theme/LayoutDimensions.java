/*
 * Holds app-wide layout lengths in Dp, stored as raw floats: bottom bar height, thin and thick
 * divider heights, floating button offset, margin, minimum column width and side navigation width.
 * Only dividerThickHeight comes from the caller; the constructor fixes the other six, so two
 * instances can differ only in that one value. equals, hashCode and toString use the fixed
 * literals for six fields and read only dividerThickHeight from the instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.unit.Dp;

public final class LayoutDimensions {
    public final float bottomNavBarHeight;
    public final float dividerThickHeight;
    public final float dividerThinHeight;
    public final float floatingButtonOffset;
    public final float margin;
    public final float minColumnWidth;
    public final float sideNavWidth;

    /**
     * dividerThickHeight is a Dp value passed as a raw float and stored with no range check.
     * dividerThinHeight is fixed at 1 dp whatever is passed, so an argument below 1 makes the
     * thick divider thinner than the thin one.
     */
    public LayoutDimensions(float dividerThickHeight) {
        float bottomNavBarHeight = 64.0f;
        float dividerThinHeight = 1.0f;
        float floatingButtonOffset = 16.0f;
        float margin = 24.0f;
        float minColumnWidth = 280.0f;
        float sideNavWidth = 92.0f;
        this.bottomNavBarHeight = bottomNavBarHeight;
        this.dividerThickHeight = dividerThickHeight;
        this.dividerThinHeight = dividerThinHeight;
        this.floatingButtonOffset = floatingButtonOffset;
        this.margin = margin;
        this.minColumnWidth = minColumnWidth;
        this.sideNavWidth = sideNavWidth;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutDimensions)) {
            return false;
        }
        LayoutDimensions layoutDimensions = (LayoutDimensions) other;
        float otherBottomNavBarHeight = layoutDimensions.bottomNavBarHeight;
        // Six of the seven checks compare the other instance against literals. That matches this
        // instance's values, because the constructor always sets them.
        if (!Dp.equals_impl0(64.0f, otherBottomNavBarHeight)) {
            return false;
        }
        float otherDividerThickHeight = layoutDimensions.dividerThickHeight;
        // This is the only check that reads this instance's field, so it is the one that can fail
        // between two LayoutDimensions objects. For example, instances built with 2f and 4f pass
        // the first check and return false here.
        if (!Dp.equals_impl0(this.dividerThickHeight, otherDividerThickHeight)) {
            return false;
        }
        float otherDividerThinHeight = layoutDimensions.dividerThinHeight;
        if (!Dp.equals_impl0(1.0f, otherDividerThinHeight)) {
            return false;
        }
        float otherFloatingButtonOffset = layoutDimensions.floatingButtonOffset;
        if (!Dp.equals_impl0(16.0f, otherFloatingButtonOffset)) {
            return false;
        }
        float otherMargin = layoutDimensions.margin;
        if (!Dp.equals_impl0(24.0f, otherMargin)) {
            return false;
        }
        float otherMinColumnWidth = layoutDimensions.minColumnWidth;
        if (!Dp.equals_impl0(280.0f, otherMinColumnWidth)) {
            return false;
        }
        float otherSideNavWidth = layoutDimensions.sideNavWidth;
        if (!Dp.equals_impl0(92.0f, otherSideNavWidth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        float bottomNavBarHeight = 64.0f;
        float dividerThickHeight = this.dividerThickHeight;
        float dividerThinHeight = 1.0f;
        float floatingButtonOffset = 16.0f;
        float margin = 24.0f;
        float minColumnWidth = 280.0f;
        float sideNavWidth = 92.0f;
        // Uses the same order as equals, with floatToIntBits and a factor of 31. Six inputs are
        // constants, so the hash varies only with dividerThickHeight.
        int result = Float.floatToIntBits(bottomNavBarHeight);
        int hashCode = Float.floatToIntBits(dividerThickHeight);
        int result2 = Float.floatToIntBits(dividerThinHeight);
        int hashCode2 = Float.floatToIntBits(floatingButtonOffset);
        int result3 = Float.floatToIntBits(margin);
        int hashCode3 = Float.floatToIntBits(minColumnWidth);
        int result4 = Float.floatToIntBits(sideNavWidth);
        return ((((((result * 31 + hashCode) * 31 + result2) * 31 + hashCode2) * 31 + result3) * 31 + hashCode3) * 31) + result4;
    }

    public final String toString() {
        float bottomNavBarHeight = 64.0f;
        float dividerThickHeight = this.dividerThickHeight;
        float dividerThinHeight = 1.0f;
        float floatingButtonOffset = 16.0f;
        float margin = 24.0f;
        float minColumnWidth = 280.0f;
        float sideNavWidth = 92.0f;
        // Formats every length with Dp.toString_impl. Only dividerThickHeight reflects the
        // constructor argument; the other six are the literals.
        String result = "LayoutDimensions(bottomNavBarHeight=" + Dp.toString_impl(bottomNavBarHeight) + ", dividerThickHeight=" + Dp.toString_impl(dividerThickHeight) + ", dividerThinHeight=" + Dp.toString_impl(dividerThinHeight) + ", floatingButtonOffset=" + Dp.toString_impl(floatingButtonOffset) + ", margin=" + Dp.toString_impl(margin) + ", minColumnWidth=" + Dp.toString_impl(minColumnWidth) + ", sideNavWidth=" + Dp.toString_impl(sideNavWidth) + ")";
        return result;
    }
}
