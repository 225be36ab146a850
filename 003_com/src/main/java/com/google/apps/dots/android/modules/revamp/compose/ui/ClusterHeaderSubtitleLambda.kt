/*
 * Holds a subtitle string and renders it through ClusterHeaderSubtitle when invoked with no
 * arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable

class ClusterHeaderSubtitleLambda(private val subtitle: String) {
    @Composable
    operator fun invoke() {
        ClusterHeaderSubtitle(subtitle = subtitle)
    }
}
