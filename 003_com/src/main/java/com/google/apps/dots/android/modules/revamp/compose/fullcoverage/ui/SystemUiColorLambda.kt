/*
 * Styles the status and navigation bars through the stored controller. Icon appearance follows
 * lightIcons, and each bar is coloured transparent or scrimmed transparent. The status bar is set
 * before the navigation bar. FullCoveragePageLambda runs this as a SideEffect, with lightIcons
 * true outside night mode.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.BlackScrimmed

class SystemUiColorLambda(
    val controller: AndroidSystemUiController,
    val lightIcons: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        val transparent = Color.Transparent
        val scrimTransformation = BlackScrimmed
        val insetsController = controller.windowInsetsController
        // The null-safe calls let a missing insets controller or window skip that step without
        // failing.
        insetsController?.setAppearanceLightStatusBars(lightIcons)
        val window = controller.window
        // Scrim the bar when light appearance was requested but could not be applied.
        window?.setStatusBarColor(
            (if (lightIcons && (insetsController == null || !insetsController.isAppearanceLightStatusBars())) {
                scrimTransformation(transparent)
            } else {
                transparent
            }).toArgb()
        )
        insetsController?.setAppearanceLightNavigationBars(lightIcons)
        // Navigation bar contrast enforcement exists only from Android Q (API 29), so older
        // versions skip it; the null check covers a controller that has no window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            window.setNavigationBarContrastEnforced(true)
        }
        // Example: lightIcons true with isAppearanceLightNavigationBars() false gives the scrimmed
        // transparent colour. lightIcons false always gives plain transparent.
        window?.setNavigationBarColor(
            (if (lightIcons && (insetsController == null || !insetsController.isAppearanceLightNavigationBars())) {
                scrimTransformation(transparent)
            } else {
                transparent
            }).toArgb()
        )
    }
}
