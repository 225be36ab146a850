package com.google.android.libraries.notifications.platform.registration.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager

/** The GnpSdk's registration API, which the app starts its accounts' registration through. */
class GnpRegistrationApiImpl(
  private val registrationTokenManager: RegistrationTokenManager,
  private val gnpRegistrationScheduler: GnpRegistrationSchedulerImpl,
) {
  /** Schedules the registration of the app's accounts (as a job that runs when there is network). */
  suspend fun scheduleRegistration(): GnpResult<*> = gnpRegistrationScheduler.scheduleRegistration()
}
