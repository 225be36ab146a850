package com.google.apps.dots.android.modules.revamp.compose.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.google.android.apps.magazines.R

/** The Kotlin form of GoogleMaterialSymbols.java (its decompiled form): each icon is the painter of its drawable. */
object GoogleMaterialSymbols {
  val link: Painter
    @Composable get() = painterResource(R.drawable.gs_link_vd_theme_24)

  val star: Painter
    @Composable get() = painterResource(R.drawable.gs_star_vd_theme_24)

  /* The composer forms the composer-form callers use. */
  @JvmStatic fun getLink(composer: Composer): Painter = link
  @JvmStatic fun getStar(composer: Composer): Painter = star
}
