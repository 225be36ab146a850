/*
 * Captures every argument of one CustomFontText call so the recompose scope can replay it.
 * Invoking it calls CustomFontText again with the stored values and the composer it is given.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomFontTextLambda implements Function2 {
    public final String fontName;
    public final String text;
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final TypefaceCallbacksImpl typefaceCallbacks;
    public final Modifier modifier;
    public final TextDecoration decoration;
    /**
     * Holds the caller's original flags, stored unmodified so that each replay starts from the
     * same state.
     */
    public final int changed;
    public final int defaultFlags;

    public CustomFontTextLambda(String fontName, String text, TextStyle style, long color, int maxLines, TypefaceCallbacksImpl typefaceCallbacks, Modifier modifier, TextDecoration decoration, int changed, int defaultFlags) {
        this.fontName = fontName;
        this.text = text;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.typefaceCallbacks = typefaceCallbacks;
        this.modifier = modifier;
        this.decoration = decoration;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is unboxed but not used; the stored flags drive the replay instead.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        ((Integer) flags).intValue();
        // Setting bit 0 makes the skip test in CustomFontText fail, so the replay always draws.
        // defaultFlags is passed unchanged, so defaulted parameters are resolved again.
        CustomFontTextKt.CustomFontText(this.fontName, this.text, this.style, this.color, this.maxLines, this.typefaceCallbacks, this.modifier, this.decoration, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
