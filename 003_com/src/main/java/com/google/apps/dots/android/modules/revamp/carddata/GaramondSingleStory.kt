package com.google.apps.dots.android.modules.revamp.carddata

/**
 * A panel built around one hero article, which alone decides its visibility. Kotlin form of
 * GaramondSingleStory.java; the defaults are the ones of GaramondSingleStory$_CC.
 */
interface GaramondSingleStory : GaramondPanel, GaramondCuratedStyles {
  val heroArticle: GaramondArticle

  val timestampMs: Long

  // Derived from the hero article's id, so two stories with the same hero share an id.
  override fun id(): String = `GaramondSingleStory$_CC`.`$default$id`(this)

  override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean =
    `GaramondSingleStory$_CC`.`$default$isVisible`(this, denylistState, ignoreDismissed)
}
