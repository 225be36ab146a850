/*
 * Dagger-style factory that builds a new AvatarViewBinding.Updater on each get() call from three
 * injected providers, resolving the rendering objects, image resolver and string resolver in that
 * constructor order.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_Companion_ProvideAppStatelessRenderingObjectsFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageResolver_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvatarViewBinding_Updater_Factory implements Factory {
  private final Provider appStatelessRenderingObjectsProvider;
  private final Provider imageResolverProvider;
  private final Provider platformStringResolverProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public AvatarViewBinding_Updater_Factory(Provider appStatelessRenderingObjectsProvider, Provider imageResolverProvider, Provider platformStringResolverProvider) {
    this.appStatelessRenderingObjectsProvider = appStatelessRenderingObjectsProvider;
    this.imageResolverProvider = imageResolverProvider;
    this.platformStringResolverProvider = platformStringResolverProvider;
  }

  @Override
  public final AvatarViewBinding.Updater get() {
    // Each provider is cast to one concrete factory class before its get() is called, so a
    // provider of any other class fails here with ClassCastException at call time, not at
    // construction.
    return new AvatarViewBinding.Updater(((CommonDaggerModule_Companion_ProvideAppStatelessRenderingObjectsFactory) appStatelessRenderingObjectsProvider).get(), ((ImageResolver_Factory) imageResolverProvider).get(), ((PlatformStringResolver_Factory) platformStringResolverProvider).get());
  }
}
