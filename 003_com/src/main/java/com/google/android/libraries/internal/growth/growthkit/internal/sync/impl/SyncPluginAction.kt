/*
 * Suspending action that runs a GrowthKitPlugin's sync hook and returns whatever that hook returns
 * as the action's result.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.internal.growth.growthkit.plugins.GrowthKitPlugin
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse` as GetPromosResponse
import kotlinx.coroutines.CoroutineScope

internal class SyncPluginAction(
  private val plugin: GrowthKitPlugin,
  private val accountName: String,
  private val getPromosResponse: GetPromosResponse,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return plugin.`onSync$ar$ds`()
  }
}
