package com.google.android.libraries.onegoogle.common

import android.content.Intent
import com.google.common.base.Optional
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey

/**
 * Intents that open a page of the account settings for an account. No file of the program gives
 * the settings screen's action or extras, so the intent names no action and carries the request
 * as extras named after the parameters; the launcher decides what handles it.
 */
object OctarineHelper {
  @JvmStatic
  fun buildSettingsWithResourceKeyIntent(
    accountName: String,
    destination: ResourceKey,
    componentName: Optional<*>,
    appIdentifier: Optional<String>,
  ): Intent {
    val intent = Intent()
    intent.putExtra("accountName", accountName)
    intent.putExtra("destination", destination.toByteArray())
    if (appIdentifier.isPresent) {
      intent.putExtra("appIdentifier", appIdentifier.get())
    }
    if (componentName.isPresent) {
      intent.putExtra("componentName", componentName.get() as? android.content.ComponentName)
    }
    return intent
  }
}
