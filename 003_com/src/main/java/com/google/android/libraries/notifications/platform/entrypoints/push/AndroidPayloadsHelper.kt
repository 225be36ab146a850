package com.google.android.libraries.notifications.platform.entrypoints.push

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.notifications.frontend.data.common.AndroidPayload

/** Reads what a push payload says beyond its content: whom it is for. */
interface AndroidPayloadsHelper {
  /**
   * The stored account the payload is sent to. A payload to no user is for the signed-out
   * (pseudonymous) account, null when none is stored.
   *
   * @throws com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException
   *   when the payload names an account that is not stored.
   */
  suspend fun getAccount(payload: AndroidPayload): GnpAccount?
}
