package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountMenuViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper;

import javax.inject.Provider;

/**
 * The objects that render the account menu, as the fragment component hands them: the app's
 * stateless rendering objects (which AccountMenuFragmentManager fills with the avatar loader, app
 * identifier and auth side channel when it binds the menu), the provider of account menu view
 * binding factories, the menu's updater, the visual element helper and the color resolver. It
 * only holds what it is given.
 */
public final class RenderingObjects {
  public final AppStatelessRenderingObjects appStatelessRenderingObjectsInterface$ar$class_merging$6b0df8c2_0;
  public final Provider accountMenuViewBindingFactoryProvider;
  public final AccountMenuViewBinding$Updater accountMenuViewBindingUpdater;
  public final VisualElementHelper visualElementHelper;
  public final ColorResolver colorResolver;

  public RenderingObjects(
      AppStatelessRenderingObjects appStatelessRenderingObjects,
      Provider accountMenuViewBindingFactoryProvider,
      AccountMenuViewBinding$Updater accountMenuViewBindingUpdater,
      VisualElementHelper visualElementHelper,
      ColorResolver colorResolver) {
    this.appStatelessRenderingObjectsInterface$ar$class_merging$6b0df8c2_0 = appStatelessRenderingObjects;
    this.accountMenuViewBindingFactoryProvider = accountMenuViewBindingFactoryProvider;
    this.accountMenuViewBindingUpdater = accountMenuViewBindingUpdater;
    this.visualElementHelper = visualElementHelper;
    this.colorResolver = colorResolver;
  }
}
