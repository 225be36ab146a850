/*
 * Packages the RowScope-bound LinkIcon call as a (Composer, Int) -> Unit object that holds the row
 * scope it needs.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LinkIconLambda(private val scope: RowScope, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = with(scope) {
        scope.LinkIcon()
    }
}
