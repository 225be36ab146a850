package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationAccountTypeGroup
import javax.inject.Inject

/**
 * The pseudonymous (signed-out) cookie that signed-out registrations are made under. Signed-in
 * registrations need none. The cookie comes from a pseudonymous-id service of the device's
 * platform services, which this app does not bind: signed-out registrations fail for now.
 */
class PseudonymousCookieHelper @Inject constructor() {
  suspend fun getPseudonymousCookie(accountTypeGroup: GnpRegistrationAccountTypeGroup): GnpResult<String?> =
    when (accountTypeGroup) {
      GnpRegistrationAccountTypeGroup.SIGNED_OUT_ZWIEBACK ->
        GenericTransientFailure(IllegalStateException("No pseudonymous cookie is available."), 51)
      else -> Success(null)
    }
}
