package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.compose.ComposeDaggerModule_Companion_VisualElementFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_BindInteractionLoggerFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_ViewVisualElementsFactory;
import com.google.android.libraries.logging.ve.primitives.VePrimitivesDaggerModule_VePrimitivesFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountMenuManagerFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideModelUpdaterFactory;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProviderModule_ProvideGoogleOwnersProviderFactory;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuModule_ProvideAccountMenuExecutorFactory$InstanceHolder;
import com.google.apps.dots.android.modules.feedback.InternalCrashReportMechanism_Factory;
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging_Factory;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporter_Factory;
import com.google.apps.dots.android.modules.revamp.shared.contentedition.ContentEditionAccountStateImpl_Factory;
import com.google.apps.dots.android.newsstand.preference.ContentEditionPickerUtilShimImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

// Wires up the singleton bindings of the application component.
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
    extends NSApplication_HiltComponents$SingletonC {

  Provider allowHiddenInteractionsOptionalOfBooleanProvider;

  Provider backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider;

  Provider bindInteractionLoggerProvider;

  Provider clockProvider2;

  Provider composeCoreExecutorOptionalOfExecutorProvider;

  Provider contentEditionAccountStateImplProvider;

  Provider contentEditionPickerUtilShimImplProvider;

  public Provider defaultDogfoodFeedbackReporterFactoryProvider;

  DefaultDogfoodFeedbackReporter_Factory defaultDogfoodFeedbackReporterProvider;

  Provider forGoogleOwnersProviderOptionalOfExecutorServiceProvider;

  Provider forGoogleOwnersProviderOptionalOfHandlerProvider;

  Provider forGoogleOwnersProviderOptionalOfScheduledExecutorServiceProvider;

  Provider forceFlushBatchOnViewportPauseOptionalOfBooleanProvider;

  public Provider getApplicationContextProvider;

  public Provider getServerUrisProvider;

  public Provider gnewsVisualElementLoggingProvider;

  public Provider internalCrashReportMechanismProvider;

  Provider nodeReplacementHelperProvider;

  Provider optionalOfAccountMenuFeaturesOfDeviceOwnerProvider;

  Provider optionalOfAppIdentifierProvider;

  Provider optionalOfComposeAttentionVeReceiverProvider;

  Provider optionalOfConfigurationProvider;

  Provider optionalOfDeviceOwnersTransformationProvider;

  Provider optionalOfGoogleOwnerProviderVariantProvider;

  Provider optionalOfProfileCacheFactoryProvider;

  public Provider preferencesImplProvider;

  Provider provideAccountMenuExecutorProvider;

  Provider provideAccountMenuManagerProvider;

  Provider provideAccountsModelProvider;

  Provider provideAutoImpressionLoggerProvider;

  Provider provideContextProvider;

  public Provider provideDataSourceAccountProvider;

  Provider provideDeviceOwnerConverterProvider;

  Provider provideEventDispatcherProvider;

  Provider provideGoogleOwnersProvider;

  Provider provideModelUpdaterProvider;

  public Provider refreshUtilProvider;

  Provider veContextProvider;

  Provider vePrimitivesProvider;

  public Provider viewVisualElementsProvider;

  Provider visualElementProvider;

  public Provider visualElementsProvider;

  public final Provider experimentalFeatureUtilsProvider;

  final Provider provideBackgroundListeningExecutorServiceProvider;

  public final Provider pushMessageActionDirectorProvider;

  public final Provider chimeRegistrationInitiatorProvider;

  public final Provider newsWidgetUpdateSchedulerProvider;

  public final Provider nSStoreImplProvider;

  // Sets up the Google owners, account menu, visual element, dogfood feedback and content
  // edition providers; unbound optional bindings get the absent provider.
  private final void initialize28$ar$ds() {
    // Optional bindings with no binding all share the single absent provider, so they never build
    // a value.
    this.optionalOfGoogleOwnerProviderVariantProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.optionalOfProfileCacheFactoryProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // The owners provider is stored before the account menu manager and the model updater are
    // built, since both factories receive this field and keep the reference they are handed.
    // Moving this line below them would pass them a null provider.
    this.provideGoogleOwnersProvider = DoubleCheck.provider(new GoogleOwnersProviderModule_ProvideGoogleOwnersProviderFactory(provideContextProvider, forGoogleOwnersProviderOptionalOfHandlerProvider, forGoogleOwnersProviderOptionalOfExecutorServiceProvider, forGoogleOwnersProviderOptionalOfScheduledExecutorServiceProvider, DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER, DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER));
    this.optionalOfConfigurationProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.optionalOfAccountMenuFeaturesOfDeviceOwnerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.optionalOfAppIdentifierProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.provideAccountMenuExecutorProvider = DoubleCheck.provider(AccountMenuModule_ProvideAccountMenuExecutorFactory$InstanceHolder.INSTANCE);
    // Wraps the account menu executor so the optional is present. Both share the one
    // double-checked executor, never a second instance.
    this.backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(provideAccountMenuExecutorProvider);
    // This has to be assigned before the primitives factory below, which reads the field.
    this.viewVisualElementsProvider = DoubleCheck.provider(new VeLoggersDaggerModule_ViewVisualElementsFactory(visualElementsProvider));
    this.allowHiddenInteractionsOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // The factory is kept in a local so the same object goes to the primitives factory and into
    // the field. It is not wrapped in DoubleCheck, so each get builds a new logger.
    VeLoggersDaggerModule_BindInteractionLoggerFactory bindInteractionLoggerFactory = new VeLoggersDaggerModule_BindInteractionLoggerFactory(provideEventDispatcherProvider, clockProvider2, DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER);
    this.bindInteractionLoggerProvider = bindInteractionLoggerFactory;
    this.vePrimitivesProvider = DoubleCheck.provider(new VePrimitivesDaggerModule_VePrimitivesFactory(visualElementsProvider, viewVisualElementsProvider, bindInteractionLoggerFactory));
    // Any provider field read here has to hold its provider before this runs, because a factory
    // keeps the reference it gets at construction and never sees a later assignment. DoubleCheck
    // makes the manager a lazy singleton: built on the first get and shared after that.
    this.provideAccountMenuManagerProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideAccountMenuManagerFactory(provideContextProvider, provideDeviceOwnerConverterProvider, provideAccountsModelProvider, provideGoogleOwnersProvider, optionalOfConfigurationProvider, optionalOfAccountMenuFeaturesOfDeviceOwnerProvider, optionalOfAppIdentifierProvider, backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider, vePrimitivesProvider));
    this.optionalOfDeviceOwnersTransformationProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.provideModelUpdaterProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideModelUpdaterFactory(provideAccountMenuManagerProvider, optionalOfDeviceOwnersTransformationProvider, provideGoogleOwnersProvider));
    // This factory is unscoped: every get builds a new reporter from the current server URIs,
    // store and preferences.
    this.defaultDogfoodFeedbackReporterProvider = new DefaultDogfoodFeedbackReporter_Factory(getServerUrisProvider, nSStoreImplProvider, preferencesImplProvider);
    // The assisted factory is a single fixed object, so InstanceFactory returns that same instance
    // on every get, with no lazy check.
    this.defaultDogfoodFeedbackReporterFactoryProvider = InstanceFactory.create(new DefaultDogfoodFeedbackReporterFactory_Impl(defaultDogfoodFeedbackReporterProvider));
    this.composeCoreExecutorOptionalOfExecutorProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.optionalOfComposeAttentionVeReceiverProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.forceFlushBatchOnViewportPauseOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // This is unscoped, so every get yields a new visual element. The logging singleton below gets
    // this same factory object.
    ComposeDaggerModule_Companion_VisualElementFactory visualElementFactory = new ComposeDaggerModule_Companion_VisualElementFactory(veContextProvider, DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER, provideBackgroundListeningExecutorServiceProvider, DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER, provideAutoImpressionLoggerProvider, DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER);
    this.visualElementProvider = visualElementFactory;
    this.gnewsVisualElementLoggingProvider = DoubleCheck.provider(new GnewsVisualElementLogging_Factory(visualElementFactory, bindInteractionLoggerProvider));
    // This comes before the picker shim factory, which is passed the field and would otherwise
    // hold null.
    this.contentEditionAccountStateImplProvider = DoubleCheck.provider(new ContentEditionAccountStateImpl_Factory(preferencesImplProvider));
    this.contentEditionPickerUtilShimImplProvider = DoubleCheck.provider(new ContentEditionPickerUtilShimImpl_Factory(pushMessageActionDirectorProvider, nodeReplacementHelperProvider, experimentalFeatureUtilsProvider, refreshUtilProvider, provideDataSourceAccountProvider, nSStoreImplProvider, getServerUrisProvider, getApplicationContextProvider, preferencesImplProvider, chimeRegistrationInitiatorProvider, newsWidgetUpdateSchedulerProvider, contentEditionAccountStateImplProvider));
    this.internalCrashReportMechanismProvider = DoubleCheck.provider(new InternalCrashReportMechanism_Factory(provideContextProvider));
  }
}
