/*
 * Draws the star icon used inside the outlined follow button. The icon is labeled with the follow
 * string resource and padded on every side by iconPadding.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.StringResources_androidKt

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.IconKt
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.GoogleMaterialSymbols

/**
 * iconPadding holds a Dp amount in raw float form.
 */
internal class `FollowButtonKt$OutlinedFollowButton$2`(val iconPadding: Float) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The star painter is looked up through the composer on each pass that is not skipped.
            val star: Painter = GoogleMaterialSymbols.getStar(composer)
            // The padding is uniform, so an iconPadding of 4 puts 4 dp on every side of the star.
            IconKt.Icon_ww6aTOc(star, StringResources_androidKt.`stringResource$ar$ds`(R.string.follow, composer), PaddingKt.padding_3ABfNKs(Modifier, this.iconPadding), 0L, composer, 0, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
