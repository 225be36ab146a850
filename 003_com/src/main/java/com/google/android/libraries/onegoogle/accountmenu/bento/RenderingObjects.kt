package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.`AccountMenuViewBinding$Updater`
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountMenuViewBindingFactory
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper
import javax.inject.Provider

/**
 * The objects that render the account menu for one fragment, in the order the fragment component
 * passes them: the app's stateless rendering objects, the provider of view binding factories, the
 * menu's updater, the visual element helper and the colour resolver.
 */
class RenderingObjects(
  val appStatelessRenderingObjects: AppStatelessRenderingObjects,
  val accountMenuViewBindingFactoryProvider: Provider<AccountMenuViewBindingFactory>,
  val accountMenuUpdater: `AccountMenuViewBinding$Updater`,
  val visualElementHelper: VisualElementHelper,
  val colorResolver: ColorResolver,
)
