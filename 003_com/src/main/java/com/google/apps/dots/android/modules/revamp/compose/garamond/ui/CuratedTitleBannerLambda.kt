/*
 * Holds curated styles and typeface callbacks so the CuratedTitleBanner composable can run again
 * when its scope recomposes.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCuratedStyles

import kotlin.jvm.functions.Function2

/** Restarts CuratedTitleBanner with the captured arguments when its scope recomposes. */
class CuratedTitleBannerLambda(
    val styles: GaramondCuratedStyles,
    val typefaceCallbacks: TypefaceCallbacksImpl,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Arguments come only from the fields, so a rerun shows the banner with the styles
        // captured when this object was built.
        CuratedTitleBanner(styles, typefaceCallbacks)
    }
}
