/*
 * Holds thirteen immutable color values for the mini player, bottom sheet and got-it card. Each is
 * stored as the packed long of a Compose Color rather than as a boxed Color object. Values are set
 * once through the constructor and then compared, hashed and printed field by field in one fixed
 * order. Adding or removing a color therefore means updating the constructor, equals, hashCode and
 * toString together.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

public final class AudioNewsColor {
    /**
     * Public like miniPlayerGradientStart and gotItCardText, while the other ten are private. Each
     * long is a raw Color value, so read it through Color's static helpers or by wrapping it, not
     * as a plain number.
     */
    public final long miniPlayerGradientEnd;
    public final long miniPlayerGradientStart;
    private final long miniPlayerSeekBar;
    private final long miniPlayerSeekBarProgress;
    private final long bottomSheetBackground;
    private final long bottomSheetBackgroundImageOverlay;
    private final long bottomSheetPlayButton;
    private final long bottomSheetSeekBar;
    private final long bottomSheetSeekBarProgress;
    private final long bottomSheetTimestamp;
    private final long gotItCardGradientStart;
    private final long gotItCardGradientEnd;
    public final long gotItCardText;

    /**
     * All arguments are plain longs bound by position. The mini player gradient takes end before
     * start, but the got-it card takes start before end, so swapping two arguments still compiles
     * and silently swaps the colors. No validation is done, and any long is stored as given.
     */
    public AudioNewsColor(final long miniPlayerGradientEnd, final long miniPlayerGradientStart, final long miniPlayerSeekBar, final long miniPlayerSeekBarProgress, final long bottomSheetBackground, final long bottomSheetBackgroundImageOverlay, final long bottomSheetPlayButton, final long bottomSheetSeekBar, final long bottomSheetSeekBarProgress, final long bottomSheetTimestamp, final long gotItCardGradientStart, final long gotItCardGradientEnd, final long gotItCardText) {
        this.miniPlayerGradientEnd = miniPlayerGradientEnd;
        this.miniPlayerGradientStart = miniPlayerGradientStart;
        this.miniPlayerSeekBar = miniPlayerSeekBar;
        this.miniPlayerSeekBarProgress = miniPlayerSeekBarProgress;
        this.bottomSheetBackground = bottomSheetBackground;
        this.bottomSheetBackgroundImageOverlay = bottomSheetBackgroundImageOverlay;
        this.bottomSheetPlayButton = bottomSheetPlayButton;
        this.bottomSheetSeekBar = bottomSheetSeekBar;
        this.bottomSheetSeekBarProgress = bottomSheetSeekBarProgress;
        this.bottomSheetTimestamp = bottomSheetTimestamp;
        this.gotItCardGradientStart = gotItCardGradientStart;
        this.gotItCardGradientEnd = gotItCardGradientEnd;
        this.gotItCardText = gotItCardText;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The identity check skips all thirteen field comparisons when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof AudioNewsColor)) {
            return false;
        }
        final AudioNewsColor audioNewsColor = (AudioNewsColor)obj;
        // Color.equals_impl0 compares the packed values without boxing them. Fields are visited in
        // constructor order, and the first unequal one ends the check.
        if (!Color.equals_impl0(this.miniPlayerGradientEnd, audioNewsColor.miniPlayerGradientEnd)) {
            return false;
        }
        if (!Color.equals_impl0(this.miniPlayerGradientStart, audioNewsColor.miniPlayerGradientStart)) {
            return false;
        }
        if (!Color.equals_impl0(this.miniPlayerSeekBar, audioNewsColor.miniPlayerSeekBar)) {
            return false;
        }
        if (!Color.equals_impl0(this.miniPlayerSeekBarProgress, audioNewsColor.miniPlayerSeekBarProgress)) {
            return false;
        }
        if (!Color.equals_impl0(this.bottomSheetBackground, audioNewsColor.bottomSheetBackground)) {
            return false;
        }
        if (!Color.equals_impl0(this.bottomSheetBackgroundImageOverlay, audioNewsColor.bottomSheetBackgroundImageOverlay)) {
            return false;
        }
        if (!Color.equals_impl0(this.bottomSheetPlayButton, audioNewsColor.bottomSheetPlayButton)) {
            return false;
        }
        if (!Color.equals_impl0(this.bottomSheetSeekBar, audioNewsColor.bottomSheetSeekBar)) {
            return false;
        }
        if (!Color.equals_impl0(this.bottomSheetSeekBarProgress, audioNewsColor.bottomSheetSeekBarProgress)) {
            return false;
        }
        if (!Color.equals_impl0(this.bottomSheetTimestamp, audioNewsColor.bottomSheetTimestamp)) {
            return false;
        }
        if (!Color.equals_impl0(this.gotItCardGradientStart, audioNewsColor.gotItCardGradientStart)) {
            return false;
        }
        if (!Color.equals_impl0(this.gotItCardGradientEnd, audioNewsColor.gotItCardGradientEnd)) {
            return false;
        }
        if (!Color.equals_impl0(this.gotItCardText, audioNewsColor.gotItCardText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + Long.hashCode(field), with int
        // overflow wrapping, where Long.hashCode(v) is (int)(v ^ (v >>> 32)). If every field is 0
        // the result is 0. If only gotItCardText is 1 the result is 1, while a 1 in
        // gotItCardGradientEnd instead gives 31. Equal packed longs give equal Long.hashCode
        // values, so this agrees with equals.
        return (((((((((((Long.hashCode(this.miniPlayerGradientEnd) * 31 + Long.hashCode(this.miniPlayerGradientStart)) * 31 + Long.hashCode(this.miniPlayerSeekBar)) * 31 + Long.hashCode(this.miniPlayerSeekBarProgress)) * 31 + Long.hashCode(this.bottomSheetBackground)) * 31 + Long.hashCode(this.bottomSheetBackgroundImageOverlay)) * 31 + Long.hashCode(this.bottomSheetPlayButton)) * 31 + Long.hashCode(this.bottomSheetSeekBar)) * 31 + Long.hashCode(this.bottomSheetSeekBarProgress)) * 31 + Long.hashCode(this.bottomSheetTimestamp)) * 31 + Long.hashCode(this.gotItCardGradientStart)) * 31 + Long.hashCode(this.gotItCardGradientEnd)) * 31 + Long.hashCode(this.gotItCardText);
    }

    @Override
    public final String toString() {
        // Builds text of the form AudioNewsColor(name=value, ...) in the same field order. Each
        // value goes through Color.toString_impl, so the output shows the color's text form rather
        // than the raw long.
        final StringBuilder sb = new StringBuilder("AudioNewsColor(miniPlayerGradientEnd=");
        sb.append((Object)Color.toString_impl(this.miniPlayerGradientEnd));
        sb.append(", miniPlayerGradientStart=");
        sb.append((Object)Color.toString_impl(this.miniPlayerGradientStart));
        sb.append(", miniPlayerSeekBar=");
        sb.append((Object)Color.toString_impl(this.miniPlayerSeekBar));
        sb.append(", miniPlayerSeekBarProgress=");
        sb.append((Object)Color.toString_impl(this.miniPlayerSeekBarProgress));
        sb.append(", bottomSheetBackground=");
        sb.append((Object)Color.toString_impl(this.bottomSheetBackground));
        sb.append(", bottomSheetBackgroundImageOverlay=");
        sb.append((Object)Color.toString_impl(this.bottomSheetBackgroundImageOverlay));
        sb.append(", bottomSheetPlayButton=");
        sb.append((Object)Color.toString_impl(this.bottomSheetPlayButton));
        sb.append(", bottomSheetSeekBar=");
        sb.append((Object)Color.toString_impl(this.bottomSheetSeekBar));
        sb.append(", bottomSheetSeekBarProgress=");
        sb.append((Object)Color.toString_impl(this.bottomSheetSeekBarProgress));
        sb.append(", bottomSheetTimestamp=");
        sb.append((Object)Color.toString_impl(this.bottomSheetTimestamp));
        sb.append(", gotItCardGradientStart=");
        sb.append((Object)Color.toString_impl(this.gotItCardGradientStart));
        sb.append(", gotItCardGradientEnd=");
        sb.append((Object)Color.toString_impl(this.gotItCardGradientEnd));
        sb.append(", gotItCardText=");
        sb.append((Object)Color.toString_impl(this.gotItCardText));
        sb.append(")");
        return sb.toString();
    }
}
