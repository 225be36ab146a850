/*
 * Holds a ColumnScopeInstance, an FAQ and a changed value; when invoked, it calls AnswerCardFooter
 * on the stored scope with the stored FAQ and does not pass on the composer or int it receives.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.FAQ

// Restart lambda for AnswerCardFooter.
class AnswerCardFooterLambda(
    val scope: ColumnScopeInstance,
    val faq: FAQ,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        scope.AnswerCardFooter(faq)
    }
}
