/*
 * Stores an FAQ, MiscCallbacks and a changed value; invoking it calls FAQComposable with the
 * stored FAQ and callbacks, and the composer and int arguments are not forwarded.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.FAQ
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

// Restart lambda for FAQComposable; re-invokes it with the forced-recompose bit set.
class FAQComposableLambda(
    val faq: FAQ,
    val callbacks: MiscCallbacks,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        FAQComposable(faq, callbacks)
    }
}
