/*
 * Holds the state that the Obake settings entry works from: the rendering objects, tap mapper and
 * intent launcher given at construction, plus a mutable badge, tap and selected account.
 * ObakeSettingsClickHandler takes the launcher and rendering objects from here and reads the
 * selected account on each click.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data

import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoIntentLauncherBinder
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.data.BadgeData
import com.google.onegoogle.mobile.multiplatform.data.OgImage
import com.google.onegoogle.mobile.multiplatform.protos.Tap
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper

internal class ObakeFeatureExtractor(
  val appStatelessRenderingObjects: AppStatelessRenderingObjects,
  val tapMapper: TapMapper,
  val bentoIntentLauncherBinder: BentoIntentLauncherBinder,
) {
  var badgeData: BadgeData? = null
  var obakeTap: Tap? = null
  var selectedAccount: AccountInfo? = null

  /** Keeps [accountInfo] as the selected account when it differs from the one held. */
  fun updateSelectedAccountIfChanged(accountInfo: AccountInfo?, appStateData: AppStateDataInterface) {
    // The comparison uses equals, so an equal account leaves the held reference in place, and a
    // null argument clears the selection.
    if (selectedAccount != accountInfo) {
      selectedAccount = accountInfo
    }
  }

  companion object {
    /** Badge that represents the Obake icon. */
    val OBAKE_BADGE = BadgeData(OgImage(12))
  }
}
