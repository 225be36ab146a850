/*
 * Draws text in a font picked by name, following Compose's restart-group protocol. CustomFontText
 * builds a dirty bitmask holding each parameter's change state, then either skips the body or runs
 * it. When it runs, it resolves the font family, caches it in a composer slot, and passes it with
 * the other arguments to the material Text. Afterwards it registers a CustomFontTextLambda so
 * Compose can rerun the call.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;

import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl;

public final class CustomFontTextKt {
    public static final void CustomFontText(String fontName, String text, TextStyle style, long contentColor, int maxLines, TypefaceCallbacksImpl typefaceCallbacks, Modifier modifier2, TextDecoration textDecoration, Composer composer, int changed, int defaultFlags) {
        Modifier companion;
        TextDecoration textDecoration2;
        TextDecoration textDecoration3;
        Composer composer2;
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1750072962);
        // Each parameter has a three-bit slot, with fontName's starting at bit 1. A value of 4
        // means the composer saw a new value, 2 means the same value, and both bits set mean a
        // defaulted one. A slot the caller already filled is kept as given.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changed(fontName) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(text) ? 16 : 32;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changed(style) ? 128 : 256;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= true != startRestartGroup.changed(contentColor) ? 1024 : 2048;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= true != startRestartGroup.changed(maxLines) ? 8192 : 16384;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= true != startRestartGroup.changed(1) ? 65536 : 131072;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= true != startRestartGroup.changedInstance(typefaceCallbacks) ? 524288 : 1048576;
        }
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
            companion = modifier2;
        } else {
            companion = modifier2;
            if ((changed & 12582912) == 0) {
                dirty |= true != startRestartGroup.changed(companion) ? 4194304 : 8388608;
            }
        }
        if ((defaultFlags & 256) != 0) {
            dirty |= 100663296;
            textDecoration2 = textDecoration;
        } else {
            textDecoration2 = textDecoration;
            if ((changed & 100663296) == 0) {
                dirty |= true != startRestartGroup.changed(textDecoration2) ? 33554432 : 67108864;
            }
        }
        // 38347922 is the sum of every slot's 2-bit (2+16+…+33554432). Skipping therefore needs
        // all nine slots to read unchanged or defaulted, with bit 0 clear. A single slot holding 4
        // forces the draw.
        if ((38347923 & dirty) != 38347922 || !startRestartGroup.getSkipping()) {
            composer2 = startRestartGroup;
            // Defaults replace the modifier and decoration only when the body runs.
            if ((defaultFlags & 128) != 0) {
                companion = Modifier.Companion;
            }
            if ((defaultFlags & 256) != 0) {
                textDecoration3 = null;
            } else {
                textDecoration3 = textDecoration2;
            }
            // Resolves the custom font family, cached until the font name changes.
            composer2.startReplaceGroup(5004770);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            Object nextSlotForCache = composerImpl.nextSlotForCache();
            boolean fontNameChanged = false;
            // 14 masks the fontName slot. A 4 there means a new name, which forces a fresh lookup
            // even over a cached family.
            if ((dirty & 14) == 4) {
                fontNameChanged = true;
            }
            if (fontNameChanged || nextSlotForCache == Composer$Companion.Empty) {
                FontFamily family = null;
                // An empty name, or a typeface the store cannot supply, leaves family null, so
                // Text keeps the font from style.
                if (fontName.length() > 0) {
                    Context context = typefaceCallbacks.context;
                    Typeface typeface = typefaceCallbacks.garamondTypefaceStore.getTypeface(fontName, context);
                    if (typeface != null) {
                        family = AndroidTypeface_androidKt.FontFamily(typeface);
                    }
                }
                // Null is cached as well, so a missing font is not looked up again until the name
                // changes.
                composerImpl.updateCachedValue(family);
                nextSlotForCache = family;
            }
            FontFamily fontFamily = (FontFamily) nextSlotForCache;
            composerImpl.endGroup();
            // Shifting right by 3 moves each slot down one position to match Text's parameters.
            // For example, text's 16/32 becomes 2/4, which is Text's first slot. Forwarding these
            // states lets Text skip work as well.
            int shifted = dirty >> 3;
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(text, companion, contentColor, 0, null, fontFamily, 0, textDecoration3, null, 0, 2, false, maxLines, 1, null, style, composer2, (shifted & 896) | ((shifted & 14) | ((dirty >> 18) & 112)) | (dirty & 234881024), (57344 & shifted) | ((shifted & 7168) | 48) | ((dirty << 12) & 3670016), 38584);
        } else {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
            textDecoration3 = textDecoration2;
        }
        // A scope exists only when something can invalidate this call. Its block then replays the
        // call with the modifier and decoration already resolved, plus the original flags.
        RecomposeScopeImpl scope = composer2.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new CustomFontTextLambda(fontName, text, style, contentColor, maxLines, typefaceCallbacks, companion, textDecoration3, changed, defaultFlags);
        }
    }
}
