/*
 * Wraps the caller's button content. OutlinedButton remembers this wrapper as a composable lambda
 * and hands it to the library button, which calls it with a RowScope. It adds change tracking for
 * that scope before delegating.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ButtonsKt$OutlinedButtonContent implements Function3 {
    final Function3 content;

    public ButtonsKt$OutlinedButtonContent(Function3 function3) {
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        rowScope.getClass();
        // An empty slot in bits 1-2 means the caller made no claim about rowScope, so the composer
        // is asked. It marks 4 if rowScope changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= true != composer.changed(rowScope) ? 2 : 4;
        }
        // The lambda is skipped only when the flags masked by 0x13 equal 18 (low bit clear, bits 1
        // and 4 set) and the composer is skipping. Otherwise content receives just the rowScope
        // slot (mask 14).
        if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
            this.content.invoke(rowScope, composer, Integer.valueOf(intValue & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
