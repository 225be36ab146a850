package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/**
 * Kotlin form of ArticleCard.java; the default id and visibility are the ones of ArticleCard$_CC.
 */
interface ArticleCard : Card {
  val imageAttachmentId: String?

  val url: String

  val title: String

  val edition: Edition?

  val webPageSummary: WebPageSummary

  /**
   * Built from the summary's URL.
   */
  override fun id(): String = `ArticleCard$_CC`.`$default$id`(this)

  /**
   * Hidden when any action includes a globally denied entity or the URL is on the article
   * denylist; a card without actions passes the first check.
   */
  override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean =
    `ArticleCard$_CC`.`$default$isVisible`(this, denylistState, ignoreDismissed)
}
