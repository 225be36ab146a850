package com.google.android.libraries.notifications.platform.internal.registration

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation

/**
 * Tells which accounts a registration request registers: those become pending registration (2),
 * the other stored accounts pending unregistration (5), as the registrator reads the statuses
 * back (1 registered, 3 failed or removed, 4 unregistered).
 */
fun interface RegistrationStatusProvider {
  fun isRegistered(accountRepresentation: AccountRepresentation): Boolean

  fun getRegistrationStatus(gnpAccount: GnpAccount): Int =
    if (isRegistered(gnpAccount.accountRepresentation)) 2 else 5
}
