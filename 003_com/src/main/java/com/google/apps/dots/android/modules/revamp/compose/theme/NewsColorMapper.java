/*
 * Turns a client color message into a Compose Color for the mode fixed at construction. NewsTheme
 * keeps one instance per dark-theme value and provides it through LocalClientColorMapper.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import android.graphics.Color;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.ColorKt;

import com.google.apps.dots.proto.DotsClientColor$ClientColor;

import kotlin.jvm.functions.Function1;

final class NewsColorMapper implements Function1 {
    final boolean $darkMode;

    public NewsColorMapper(boolean darkMode) {
        this.$darkMode = darkMode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        DotsClientColor$ClientColor clientColor = (DotsClientColor$ClientColor) value;
        clientColor.getClass();
        // Only the string for the current mode is read; the other mode's value is ignored.
        String str = this.$darkMode ? clientColor.darkModeColor_ : clientColor.lightModeColor_;
        ColorScheme colorScheme = NewsColorsKt.LightColorSchemeWithOverrides;
        long color;
        // A null, empty or unparseable string gives Color(0), which is fully transparent, so a bad
        // value never throws out of invoke.
        if (str == null || str.isEmpty()) {
            color = ColorKt.Color(0);
        } else {
            try {
                // parseColor takes forms such as "#FF0000", which gives opaque red 0xFFFF0000.
                color = ColorKt.Color(Color.parseColor(str));
            } catch (IllegalArgumentException e) {
                color = ColorKt.Color(0);
            }
        }
        return new androidx.compose.ui.graphics.Color(color);
    }
}
