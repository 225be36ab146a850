package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
/**
 * The interface is sealed, so a when over bullets only needs LinkedBullet and TextBullet.
 */
sealed interface GaramondBullet {
  /** Represents a bullet linked to an article. */
  data class LinkedBullet(
    val text: String,
    val article: GaramondArticle,
    val visualElementData: List<VisualElementData>,
  ) : GaramondBullet

  /** Represents a plain text bullet with no associated article data. */
  data class TextBullet(val text: String) : GaramondBullet
}
