/*
 * Holds one packed Compose color value tagged as the dark-mode variant, with equality based on
 * that long.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import _COROUTINE._BOUNDARY;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

public final class ModeAwareColor$DarkColor implements ModeAwareColor {
    private final long color;

    public ModeAwareColor$DarkColor(long color) {
        this.color = color;
    }

    @Override
    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModeAwareColor$DarkColor) {
                // Equality compares the packed value only, so a LightColor with the same value is
                // never equal to a DarkColor.
                return this.color == ((ModeAwareColor$DarkColor) obj).color;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = Color.Black;
        return Long.hashCode(this.color);
    }

    public final String toString() {
        // Formats the packed value with Color.toString_impl and passes it with the
        // "DarkColor(color=" prefix and ")" suffix.
        return _BOUNDARY._BOUNDARY$ar$MethodOutlining(Color.toString_impl(this.color), "DarkColor(color=", ")");
    }
}
