package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.android.libraries.notifications.platform.GnpFailureType
import com.google.android.libraries.notifications.platform.PermanentFailure
import com.google.android.libraries.notifications.platform.TransientFailure

/** The account registered, but its credentials could not be had for now. */
data class RegistrationTransientAuthFailure(
  override val exception: Throwable,
  val isStored: Boolean,
) : TransientFailure {
  override val failureType: GnpFailureType
    get() = 1
}

/** The account registered, but its credentials could not be had for good. */
data class RegistrationPermanentAuthFailure(
  override val exception: Throwable,
  val isStored: Boolean,
) : PermanentFailure {
  override val failureType: GnpFailureType
    get() = 1
}
