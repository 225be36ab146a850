package com.google.android.libraries.notifications.platform.internal.zwieback

/** The kind of account a name stands for, as metrics label it: no name is the signed-out user. */
fun accountNameToAccountType(accountName: String?): String =
  if (accountName.isNullOrEmpty()) "ZWIEBACK" else "GAIA"
