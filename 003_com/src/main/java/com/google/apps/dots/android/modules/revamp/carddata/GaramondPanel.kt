package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary

/**
 * A panel of articles that is also a Card and a Cluster. Its visibility depends on its actions and
 * on its articles. Kotlin form of GaramondPanel.java.
 */
interface GaramondPanel : Card, Cluster {
  val articles: List<GaramondArticle>

  val appFamilySummary: AppFamilySummary?

  val appSummary: ApplicationSummary

  val publisherBrand: PublisherBrand

  override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean {
    // Any action that includes a denied entity hides the whole panel, whatever its articles.
    if (!actions.isEmpty()) {
      for (action in actions) {
        if (action.includesDeniedEntity(denylistState.globalDenylist, ignoreDismissed)) {
          return false
        }
      }
    }
    // A panel with no articles is never shown.
    if (articles.isEmpty()) {
      return false
    }
    // The panel is visible as long as at least one of its articles is.
    for (article in articles) {
      if (`ArticleCard$_CC`.`$default$isVisible`(article, denylistState, ignoreDismissed)) {
        return true
      }
    }
    return false
  }
}
