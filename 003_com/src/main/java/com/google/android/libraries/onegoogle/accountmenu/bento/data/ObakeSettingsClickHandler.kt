/*
 * Handles a click on the Obake settings entry by launching an account settings intent for the
 * account selected in ObakeFeatureExtractor, then asking the menu to close. The launcher and
 * rendering objects are taken from the extractor once, when the handler is built. The account is
 * read on every click, so a later change of selection is picked up.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data

import android.view.View
import com.google.android.libraries.onegoogle.accountmenu.bento.ActivityResultContext
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface
import com.google.android.libraries.onegoogle.accountmenu.bento.NoOpOnResult
import com.google.android.libraries.onegoogle.common.OctarineHelper
import com.google.android.libraries.onegoogle.logger.ve.appidentifier.AppIdentifier
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility

internal class ObakeSettingsClickHandler(
  private val extractor: ObakeFeatureExtractor,
  private val asdi: AppStateDataInterface,
) : (View) -> Dismissibility {
  override fun invoke(view: View): Dismissibility {
    // Requests the account settings page identified by resource ID 218.
    val resourceKey = ResourceKey.newBuilder().setResourceId(218).putResourceParams().build() as ResourceKey
    // With no selected account the name falls back to an empty string, and the result goes to a
    // callback that does nothing.
    bentoIntentLauncherBinder.launch(
      OctarineHelper.buildSettingsWithResourceKeyIntent(
        extractor.selectedAccount?.accountName ?: "",
        resourceKey,
        asdi.componentName,
        appStatelessRenderingObjects.appIdentifier.transform(AppIdentifier::getIdentifier),
      ),
      ActivityResultContext(NoOpOnResult.INSTANCE, Dismissibility.DISMISS),
    )
    // Always returns DISMISS, the same value passed in the launch context.
    return Dismissibility.DISMISS
  }

  private val bentoIntentLauncherBinder = extractor.bentoIntentLauncherBinder
  private val appStatelessRenderingObjects = extractor.appStatelessRenderingObjects
}
