package com.google.android.libraries.notifications.platform.internal.pushtoken

import com.google.android.libraries.notifications.platform.GnpFailureType
import com.google.android.libraries.notifications.platform.TransientFailure

/**
 * Regenerating the push token failed; [hasDeletedToken] tells whether the old token was deleted
 * first (then the current token is gone anyway).
 */
data class TokenRegenerationFailure(
  override val exception: Throwable,
  val hasDeletedToken: Boolean,
) : TransientFailure {
  override val failureType: GnpFailureType
    get() = 1
}
