/*
 * Holds one packed Compose color value tagged as the light-mode variant, with equality based on
 * that long.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import _COROUTINE._BOUNDARY;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

public final class ModeAwareColor$LightColor implements ModeAwareColor {
    private final long color;

    public ModeAwareColor$LightColor(long color) {
        this.color = color;
    }

    @Override
    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModeAwareColor$LightColor) {
                // Equality compares the packed value only, so a DarkColor with the same value is
                // never equal to a LightColor.
                return this.color == ((ModeAwareColor$LightColor) obj).color;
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
        // "LightColor(color=" prefix and ")" suffix.
        return _BOUNDARY._BOUNDARY$ar$MethodOutlining(Color.toString_impl(this.color), "LightColor(color=", ")");
    }
}
