/*
 * Packages the RowScope-bound BulletIcon call as a (Composer, Int) -> Unit object that can be
 * stored and invoked later.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BulletIconLambda(private val scope: RowScope, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = with(scope) {
        scope.BulletIcon()
    }
}
