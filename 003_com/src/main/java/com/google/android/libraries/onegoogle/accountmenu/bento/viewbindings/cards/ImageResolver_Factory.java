/*
 * Builds a new ImageResolver on each get() call from five injected providers, passing them in the
 * same order the constructor receives them. The color resolver is wrapped with DoubleCheck.lazy,
 * so it is not created until the ImageResolver first asks for it, and it is then reused by that
 * Lazy. The storage, incognito and backup-sync values are read straight from the instance field of
 * an InstanceFactory. The use-without-an-account value comes from a provider that supplies a
 * present Guava Optional.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ImageResolver_Factory implements Factory {

  private final Provider backupSyncCardFeatureRetrieverProvider;

  private final Provider storageCardFeatureRetrieverProvider;

  private final Provider colorResolverProvider;

  private final Provider incognitoFeatureRetrieverProvider;

  private final Provider useWithoutAnAccountFeatureRetrieverProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so a provider that is
   * not yet usable does no harm here.
   */
  public ImageResolver_Factory(
      Provider colorResolverProvider,
      Provider storageCardFeatureRetrieverProvider,
      Provider incognitoFeatureRetrieverProvider,
      Provider useWithoutAnAccountFeatureRetrieverProvider,
      Provider backupSyncCardFeatureRetrieverProvider) {
    this.colorResolverProvider = colorResolverProvider;
    this.storageCardFeatureRetrieverProvider = storageCardFeatureRetrieverProvider;
    this.incognitoFeatureRetrieverProvider = incognitoFeatureRetrieverProvider;
    this.useWithoutAnAccountFeatureRetrieverProvider = useWithoutAnAccountFeatureRetrieverProvider;
    this.backupSyncCardFeatureRetrieverProvider = backupSyncCardFeatureRetrieverProvider;
  }

  @Override
  public final ImageResolver get() {
    // The casts set a precondition: the optional-valued providers must be InstanceFactory objects,
    // or the specific present-Optional provider type, or this throws ClassCastException; no
    // ImageResolver is cached, so every call yields a distinct resolver.
    return new ImageResolver(
        DoubleCheck.lazy(colorResolverProvider),
        (Optional) ((InstanceFactory) storageCardFeatureRetrieverProvider).instance,
        (Optional) ((InstanceFactory) incognitoFeatureRetrieverProvider).instance,
        ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) useWithoutAnAccountFeatureRetrieverProvider).get(),
        (Optional) ((InstanceFactory) backupSyncCardFeatureRetrieverProvider).instance);
  }
}
