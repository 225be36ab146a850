@file:JvmName("GnpRegistrationAccountTypeGroups")

package com.google.android.libraries.notifications.platform.internal.registration

import com.google.android.libraries.notifications.platform.registration.GnpRegistrationData

/** The group of account types that the registration data registers. */
fun GnpRegistrationData.getAccountTypeGroup(): GnpRegistrationAccountTypeGroup =
  GnpRegistrationAccountTypeGroupKt.getAccountTypeGroup(this)
