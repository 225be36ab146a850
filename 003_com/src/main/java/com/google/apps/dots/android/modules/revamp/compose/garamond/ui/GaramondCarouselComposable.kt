package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarousel
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselCuratedPanel
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselGeneratedPanel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carousel
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.horizontalCarouselScroll
import com.google.apps.dots.android.modules.revamp.compose.ui.ClusterHeaderComposable
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * A carousel of Garamond panels, as the feed's Card composable calls it (no file declares it).
 * Written from the carousel's data and the panel composables beside it: the carousel's cluster
 * header, then the panels side by side in a horizontally scrolling row, each in its own column
 * framed as GaramondSingleStoryComposable frames a panel (elevation, imageSmall shape, carouselCard
 * colour), a curated panel drawn by GaramondCarouselCuratedPanelComposable and a generated one by
 * GaramondCarouselGeneratedPanelComposable. The nav chips, bookend link and first suggested index
 * are not drawn (no file shows how).
 */
@Composable
fun GaramondCarouselComposable(
  carousel: GaramondCarousel,
  followingCallbacks: FollowingCallbacks,
  miscCallbacks: MiscCallbacks,
  typefaceCallbacks: TypefaceCallbacksImpl,
) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    ClusterHeaderComposable(header = carousel.header, callbacks = miscCallbacks)
    Row(
      modifier = Modifier.horizontalCarouselScroll(),
      horizontalArrangement = carousel(),
      verticalAlignment = Alignment.Top,
    ) {
      for (panel in carousel.panels) {
        Column(
          modifier =
            Modifier.shadow(
                elevation = NewsTheme.dimensions.garamondPanelElevation,
                shape = NewsTheme.shapes.imageSmall,
              )
              .background(color = NewsTheme.colors.carouselCard),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          when (panel) {
            is GaramondCarouselCuratedPanel ->
              GaramondCarouselCuratedPanelComposable(
                panel,
                miscCallbacks,
                typefaceCallbacks,
                followingCallbacks,
              )
            is GaramondCarouselGeneratedPanel ->
              GaramondCarouselGeneratedPanelComposable(panel, followingCallbacks, miscCallbacks)
          }
        }
      }
    }
  }
}
