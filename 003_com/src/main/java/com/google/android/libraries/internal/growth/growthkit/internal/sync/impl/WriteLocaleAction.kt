/*
 * Suspending action that delegates to writeLocaleToSharedPrefs on PromotionSyncImpl and returns
 * its result.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import kotlinx.coroutines.CoroutineScope

internal class WriteLocaleAction(private val impl: PromotionSyncImpl) :
    suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return impl.writeLocaleToSharedPrefs()
  }
}
