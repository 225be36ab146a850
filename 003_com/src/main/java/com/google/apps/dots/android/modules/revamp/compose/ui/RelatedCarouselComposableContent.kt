/*
 * Shows the related-posts section as a column: a header titled with a localized string, followed
 * by a carousel of relatedCarousel's items.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class RelatedCarouselComposableContent(
  val callbacks: MiscCallbacks,
  val relatedCarousel: RelatedCarousel,
) {
  @Composable
  operator fun invoke(modifier: Modifier) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The header is built anew on each composition. Icon, menu, touch target and link are all
      // null, so only its text is set.
      ClusterHeaderComposable(
        header = ClusterHeader(
          iconImage = null,
          clusterHeaderMenu = null,
          menuTouchTarget = null,
          linkContent = null,
          text = stringResource(R.string.recommended_related_posts_edition_header),
        ),
        callbacks = callbacks,
      )
      // The carousel gets the same callbacks instance as the header, so both share one
      // MiscCallbacks.
      Carousel(
        list = relatedCarousel.carouselItems,
        callbacks = callbacks,
      )
    }
  }
}
