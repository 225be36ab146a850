package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.common.base.Optional
import javax.inject.Provider

object GnpRegistrationUtil {
  /**
   * The target type to register the FCM token as. The FCM target also serves fetches when no
   * separate fetch-only token is registered (its registration is turned off) or when in-app
   * messages come by push.
   */
  fun getFcmTargetType(
    disableFetchOnlyTokenRegistration: Optional<Boolean>,
    inappPushEnabledFlag: Provider<Boolean>? = null,
  ): TargetType =
    if (disableFetchOnlyTokenRegistration.or(false) || inappPushEnabledFlag?.get() == true) {
      TargetType.FCM_AND_FETCH
    } else {
      TargetType.FCM
    }
}
