/*
 * Wires the account-menu object graph for device-owner accounts by building provider chains in the
 * constructor. The application context comes from the given GmsheadModule, and most optional
 * inputs resolve to one shared absent provider. Scoped providers are wrapped in DoubleCheck, so
 * each yields one cached instance. The two public providers, for the manager and the model
 * updater, are the outputs, and the updater is built on the same cached manager.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import android.content.Context;

import com.google.android.libraries.logging.ve.primitives.VePrimitives;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.config.Configuration;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater$DeviceOwnersTransformation;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountMenuManagerFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountsModelFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideGoogleOwnersProviderFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideModelUpdaterFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule_ProvideApplicationContextFactory;
import com.google.android.libraries.onegoogle.owners.GoogleOwnerProviderVariant;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAccountMenuManagerComponent {
  // One shared provider that always returns Optional.absent(); its raw type lets it stand in for
  // every optional binding that has no value, whatever the element type.
  private static final Provider ABSENT_GUAVA_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

  private final Provider<Context> provideApplicationContextProvider;

  private final Provider<AccountConverter<DeviceOwner>> provideDeviceOwnerConverterProvider;

  private final Provider<AccountsModel<DeviceOwner>> provideAccountsModelProvider;

  private final Provider<Optional<GoogleOwnerProviderVariant>> optionalOfGoogleOwnerProviderVariantProvider;

  private final Provider<Optional<ExecutorService>> backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider;

  private final Provider<GoogleOwnersProvider> provideGoogleOwnersProvider;

  private final Provider<Optional<Configuration>> optionalOfConfigurationProvider;

  private final Provider<Optional<AccountMenuFeatures<DeviceOwner>>> optionalOfAccountMenuFeaturesOfDeviceOwnerProvider;

  private final Provider<Optional<VePrimitives>> optionalOfVePrimitivesProvider;

  public final Provider<AccountMenuManager<DeviceOwner>> provideAccountMenuManagerProvider;

  private final Provider<Optional<GmsheadAccountsModelUpdater$DeviceOwnersTransformation>> optionalOfDeviceOwnersTransformationProvider;

  public final Provider<GmsheadAccountsModelUpdater> provideModelUpdaterProvider;

  // Each provider is built from ones already assigned above it, so the order of assignments
  // follows the dependency graph.
  public DaggerAccountMenuManagerComponent(GmsheadModule gmsheadModuleParam) {
    this.provideApplicationContextProvider = new GmsheadModule_ProvideApplicationContextFactory(gmsheadModuleParam);
    this.provideDeviceOwnerConverterProvider = DoubleCheck.provider(GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder.INSTANCE);
    this.provideAccountsModelProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideAccountsModelFactory(provideDeviceOwnerConverterProvider));
    this.optionalOfGoogleOwnerProviderVariantProvider = ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // The executor optional is the only present optional here; its value comes from the module's
    // executor factory.
    this.backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider = new DaggerAccountMenuManagerComponent$PresentGuavaOptionalInstanceProvider<>();
    // Gets the context, an absent variant and the executor; DoubleCheck caches the result, so the
    // manager and the model updater share one owners provider.
    this.provideGoogleOwnersProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideGoogleOwnersProviderFactory(provideApplicationContextProvider, optionalOfGoogleOwnerProviderVariantProvider, backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider));
    // Configuration, features, VE primitives and the owner transformation all resolve through
    // casts to the same absent provider; the casts change only the declared generic type.
    this.optionalOfConfigurationProvider = (Provider) optionalOfGoogleOwnerProviderVariantProvider;
    this.optionalOfAccountMenuFeaturesOfDeviceOwnerProvider = (Provider) optionalOfConfigurationProvider;
    this.optionalOfVePrimitivesProvider = (Provider) optionalOfAccountMenuFeaturesOfDeviceOwnerProvider;
    // Passes the absent provider for several optional inputs, along with the shared converter,
    // accounts model, owners provider and executor; being DoubleCheck-wrapped, every get returns
    // the same manager.
    this.provideAccountMenuManagerProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideAccountMenuManagerFactory(provideApplicationContextProvider, provideDeviceOwnerConverterProvider, provideAccountsModelProvider, provideGoogleOwnersProvider, (Provider) optionalOfVePrimitivesProvider, (Provider) optionalOfVePrimitivesProvider, backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider, optionalOfVePrimitivesProvider));
    this.optionalOfDeviceOwnersTransformationProvider = (Provider) optionalOfVePrimitivesProvider;
    // Built on the cached manager provider, so the updater works on the same manager instance that
    // callers get from provideAccountMenuManagerProvider.
    this.provideModelUpdaterProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideModelUpdaterFactory(provideAccountMenuManagerProvider, optionalOfDeviceOwnersTransformationProvider, provideGoogleOwnersProvider));
  }

  // Returns a new builder whose public gmsheadModule field stays null until the caller sets it.
  public static DaggerAccountMenuManagerComponent$Builder builder() {
    return new DaggerAccountMenuManagerComponent$Builder();
  }
}
