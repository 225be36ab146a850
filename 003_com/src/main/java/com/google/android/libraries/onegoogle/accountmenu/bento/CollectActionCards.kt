/*
 * Sends action card stack lists from the actions extractor to ActionCardStackCollector.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

internal suspend fun AccountMenuStateExtractor.collectActionCards() {
  actionsDataExtractor.actionsData.collect(ActionCardStackCollector(extractor = this))
}
