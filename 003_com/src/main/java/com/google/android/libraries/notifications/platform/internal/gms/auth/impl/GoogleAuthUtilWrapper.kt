package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.GoogleAuthUtilLight

/** The GoogleAuthUtil calls the auth manager makes, in one place. */
internal object GoogleAuthUtilWrapper {
  /** The GAIA id of the named account. */
  fun getAccountId(context: Context, accountName: String): String =
    GoogleAuthUtilLight.getAccountId(context, accountName)

  /** The names of the Google accounts on the device. */
  fun getAccounts(context: Context): List<String> =
    GoogleAuthUtil.`getAccounts$ar$ds`(context).map { it.name }

  /** A token for the account and scope, from GmsCore. */
  fun getToken(context: Context, accountName: String, scope: String): String =
    GoogleAuthUtilLight.`getToken$ar$ds`(context, Account(accountName, "com.google"))

  /** Drops a token GmsCore handed out, so that the next request gets a fresh one. */
  fun clearToken(context: Context, token: String) {
    GoogleAuthUtilLight.clearToken(context, token)
  }
}
