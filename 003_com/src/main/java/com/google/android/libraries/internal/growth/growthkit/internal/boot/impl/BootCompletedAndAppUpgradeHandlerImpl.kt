/*
 * After a boot or an app upgrade, this switches to the background context, checks an enable flag,
 * and asks the job handler to schedule its post-boot jobs only when the flag is true.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.boot.impl

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobHandler
import com.google.android.libraries.notifications.platform.common.GnpLog
import dagger.Lazy
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class BootCompletedAndAppUpgradeHandlerImpl(
  val growthKitJobHandler: Lazy<GrowthKitJobHandler>,
  val enableFlagProvider: Provider<Boolean>,
  val backgroundContext: CoroutineContext,
) {

  suspend fun handleBootCompletedOrAppUpgrade() {
    // Runs on the background context.
    withContext(backgroundContext) {
      // The flag is read through the provider on each call, and when it is false nothing is logged
      // or scheduled.
      if (enableFlagProvider.get()) {
        GnpLog.i(TAG, "GrowthKit enabled by flag, try to schedule one-off sync.")
        // The handler is created by Lazy.get only on the first call with the flag on, and that
        // same instance is reused afterwards.
        growthKitJobHandler.get().scheduleJobsAfterBoot()
      }
    }
  }

  companion object {
    private const val TAG = "BootCompletedAndAppUpgradeHandlerImpl"
  }
}
