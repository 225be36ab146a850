/*
 * Label of the text button. It draws the captured text with the captured color, overflow and line
 * limit through the text composable. The RowScope it receives is null-checked but never used for
 * layout.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.google.android.libraries.material.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ButtonsKt$TextButtonContent implements Function3 {
    final String $text;
    final long $color;
    final int $overflow;
    final int $maxLines;

    public ButtonsKt$TextButtonContent(String str, long j, int i, int i2) {
        this.$text = str;
        this.$color = j;
        this.$overflow = i;
        this.$maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass throws NullPointerException if the scope is null.
        rowScope.getClass();
        // Mask 17 checks only the low bit and bit 4. A value of 16 means no forced rerun with bit
        // 4 set, so a skipping composer can skip the label.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only text, color, overflow and maxLines are supplied; every other argument is null,
            // zero or false.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(this.$text, null, this.$color, 0L, null, null, 0L, null, null, 0L, this.$overflow, false, this.$maxLines, 0, null, null, composer, 0, 0, 120826);
        }
        return Unit.INSTANCE;
    }
}
