package com.google.android.libraries.notifications.platform.internal.rpc

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation

/** The selection tokens a registration sends for an account (null: none; none for no account). */
interface SelectionTokensHelper {
  suspend fun getSelectionTokens(accountRepresentation: AccountRepresentation?): List<String>?
}
