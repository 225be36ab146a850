/*
 * Bundles the dependencies that the scheduleRegistration extension reads: a handler that performs
 * registration, a coroutine context for background work, a preferences helper, phenotype setup
 * with its Android context, and an Optional flag. The class carries no logic itself; its
 * properties are public so that extension, declared outside the class body, can reach them.
 */
package com.google.android.libraries.notifications.platform.registration.impl

import android.content.Context
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import kotlin.coroutines.CoroutineContext

/** Initializes phenotype, records the registration API and hands registration to the handler. */
class GnpRegistrationScheduler(
  val gnpRegistrationHandler: GnpRegistrationHandler,
  val backgroundContext: @JvmSuppressWildcards CoroutineContext,
  val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
  val context: Context,
  val gnpPhenotypeContextInit: GnpPhenotypeContextInit,
  val disableFetchOnlyTokenRegistration: Optional<*>,
) {

  companion object {
    /**
     * One logger shared by all instances; the extension's catch block logs scheduling failures
     * through it.
     */
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
