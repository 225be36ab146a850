/*
 * Emits a Text showing an FAQ's answer with a caller-supplied modifier, and reuses the previous
 * output when the modifier has not changed.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.TextKt
import com.google.apps.dots.android.modules.revamp.carddata.FAQ

// Renders the answer text of an FAQ with the given modifier.
internal class AnswerCardSnippetContent(
    val faq: FAQ,
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // If the caller's flags say nothing about the modifier, the composer is asked directly: 4
        // means changed and 2 means the same.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(modifier)) 4 else 2
        }
        // Flags 0x10 with an unchanged modifier give 0x12, which masks to 18, so a skipping
        // composer skips; a changed modifier gives 0x14, which masks to 0x10, and the text is
        // redrawn.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.`Text__4IGK_g$ar$ds$80ca3413_0`(
                faq.answer, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 2,
                false, 8, 0, null, null, composer, (changed shl 3) and 0x70, 3120, 120828,
            )
        }
    }
}
