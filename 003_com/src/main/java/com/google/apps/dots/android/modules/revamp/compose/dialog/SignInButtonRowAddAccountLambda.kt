/*
 * Click handler that opens the system add-account screen, limited to the com.google account type,
 * starting the activity from the captured context.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings

class SignInButtonRowAddAccountLambda(val context: Context) : Function0<Unit> {
  override fun invoke() {
    context.startActivity(
        Intent(Settings.ACTION_ADD_ACCOUNT)
            .putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google")),
    )
  }
}
