/*
 * Stores a RowScope, an FAQ and a modifier; invoking it calls Question on that scope with the FAQ
 * and modifier and ignores the composer and int it receives.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.FAQ

// Restart lambda for Question.
class QuestionLambda(
    val scope: RowScope,
    val faq: FAQ,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        scope.Question(faq, modifier)
    }
}
