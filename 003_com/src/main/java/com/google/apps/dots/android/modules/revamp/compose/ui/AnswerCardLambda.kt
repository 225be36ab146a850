/*
 * Captures the scope, FAQ, click callback and modifier of an AnswerCard call, and replays that
 * call on the stored scope whenever it is invoked.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.FAQ

// Restart lambda for AnswerCard.
class AnswerCardLambda(
    val scope: ColumnScopeInstance,
    val faq: FAQ,
    val onClick: Function0<*>,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // onClick is held as Function0<*>, so it is cast to () -> Unit for the call; under type
        // erasure this cast only checks for a Function0, which the field type already ensures.
        scope.AnswerCard(
            faq, onClick as () -> Unit, modifier,
        )
    }
}
