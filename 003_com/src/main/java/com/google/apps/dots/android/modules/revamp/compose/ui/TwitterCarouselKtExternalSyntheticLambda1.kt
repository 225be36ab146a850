/*
 * Wraps one call of Attribution for a single social media author, made on a captured column scope,
 * as a function that takes a Composer and an Int and can be run later.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.SocialMediaAuthor

public class TwitterCarouselKtExternalSyntheticLambda1(
    public val columnScope: ColumnScopeInstance,
    public val author: SocialMediaAuthor,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit with or 1 means the value given to updateChangedFlags is always
        // odd.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        columnScope.Attribution(author)
    }
}
