/*
 * Collects the critical alert extractor's flow of alert maps into a collector that stores and
 * applies each map.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

internal suspend fun AccountMenuStateExtractor.collectCriticalAlerts() {
  fragmentScopedData.viewModelData.inAppReachData.criticalAlertExtractor
    .extract()
    .collect(
      CriticalAlertMapCollector(
        extractor = this,
      )
    )
}
