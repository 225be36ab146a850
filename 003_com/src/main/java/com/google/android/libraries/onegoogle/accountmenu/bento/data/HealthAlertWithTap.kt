package com.google.android.libraries.onegoogle.accountmenu.bento.data

import com.google.android.gms.inappreach.AccountHealthAlerts
import com.google.onegoogle.mobile.multiplatform.protos.Tap

/**
 * A pair of account health alerts and a tap depending on the whether the currently selected
 * account is the same as these health alerts' account.
 */
data class HealthAlertWithTap(
  val accountHealthAlerts: AccountHealthAlerts,
  val tap: Tap,
)
