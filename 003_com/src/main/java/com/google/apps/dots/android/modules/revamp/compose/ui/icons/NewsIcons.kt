package com.google.apps.dots.android.modules.revamp.compose.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.google.android.apps.magazines.R

/** The Kotlin form of NewsIcons.java (its decompiled form). */
object NewsIcons {
  val emptyLocal: Painter
    @Composable get() = painterResource(R.drawable.ic_empty_local)
}
