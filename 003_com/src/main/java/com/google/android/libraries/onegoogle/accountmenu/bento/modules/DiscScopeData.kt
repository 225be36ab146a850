/*
 * Groups the shared objects for one disc scope into a single value. Rendering objects and the
 * color resolver come in through the constructor with defaults. The event bus, tap mapper,
 * launcher binder, ID mapping and disc context are created fresh for each instance.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules

import com.google.android.libraries.onegoogle.accountmenu.bento.BentoIntentLauncherBinder
import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus
import com.google.android.libraries.onegoogle.accountmenu.bento.TopRightDiscContext
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver
import com.google.onegoogle.mobile.multiplatform.data.cards.ExternalIdMapping
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper

data class DiscScopeData(
  val appStatelessRenderingObjects: AppStatelessRenderingObjects = AppStatelessRenderingObjects(),
  val colorResolver: ColorResolver = ColorResolver()
) {
  /**
   * These body properties are outside the data class's equals, hashCode and copy, so a copy gets
   * new instances of them.
   */
  val interactionEventBus: InteractionEventBus = InteractionEventBus()
  val tapMapper: TapMapper = TapMapper()
  val bentoIntentLauncherBinder: BentoIntentLauncherBinder = BentoIntentLauncherBinder()
  val externalIdMapping: ExternalIdMapping = ExternalIdMapping()
  val topRightDiscContext: TopRightDiscContext = TopRightDiscContext()
}
