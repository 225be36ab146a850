/*
 * Activity-level dependency graph: the constructor wires providers from the activity instance and
 * from providers held by the shared singleton component, and the public methods build activity
 * objects on demand by calling get on those providers. Providers wrapped in SingleCheck or
 * DoubleCheck keep one instance for the life of this component, while bare factories build a new
 * object on every get. The component also hands out fragment, view and view-model builders,
 * passing itself and the singleton component so each child can reach both graphs.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuBridge;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuManagerDelegate;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager_Factory;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsIntentHandler_Factory;
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageLoaderFactory_Factory;
import com.google.apps.dots.android.modules.revamp.shared.CardActionCallbacks;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerUtil;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerUtilShim;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManagerFactory_Impl;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManager_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptQueue_Factory;
import com.google.apps.dots.android.newsstand.activity.StartupFlowNavigationHelper_Factory;
import com.google.apps.dots.android.newsstand.home.HomeScreen_Factory;
import com.google.apps.tiktok.inject.account.TikTokActivityAccountRetainedComponentManager_Factory;
import com.google.apps.tiktok.inject.account.TikTokFragmentHostAccountComponentManager_ComponentCreatorModule_ProvideComponentCreatorFactory;
import com.google.apps.tiktok.inject.account.TikTokFragmentHostAccountComponentManager_Factory;
import com.google.apps.tiktok.inject.processor.modules.FragmentHostModule_ProvideFragmentHostFactory;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.Lazy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideActivityFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideOptionalActivityFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideOptionalFragmentActivityFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Set;

import unnamed.HomeActivityController;
import unnamed.MetricsComponent;
import unnamed.RequestDispatcherComponent;
import unnamed.RequestDispatcherFactory;
import unnamed.RequestHost;
import unnamed.RequestLauncher;
import unnamed.RequestLauncherProvider;
import unnamed.RequestRegistry;
import unnamed.Tracer;

/**
 * One instance exists per activity, and every field is final. What ties an object to this
 * activity's lifetime is therefore the caching provider that holds it, not any state kept here.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl extends NSApplication_HiltComponents$ActivityC {

  /**
   * Self-reference passed to the fragment and view builders, so the children they build are bound
   * to this activity component.
   */
  private final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  /**
   * Shared component whose providers feed almost every binding here; values taken from it are
   * scoped by that component, not by this activity.
   */
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Wraps the constructor's activity argument; createNullable accepts a null activity at
   * construction instead of failing there.
   */
  final Provider activityProvider;

  final Provider provideActivityProvider;

  /**
   * SingleCheck keeps the first FragmentActivity it yields, so accountMenuManagerDelegate sees the
   * same object on every call.
   */
  final Provider provideFragmentActivityProvider;

  public final Provider customTabsIntentHandlerProvider;

  public final Provider attachmentImageLoaderFactoryProvider;

  final Provider visitPromptQueueProvider;

  /**
   * Kept as the concrete factory type because VisitPromptManagerFactory_Impl takes it directly; it
   * is not cached, so each get builds a new manager.
   */
  final VisitPromptManager_Factory visitPromptManagerProvider;

  public final Provider visitPromptManagerFactoryProvider;

  /**
   * Unscoped, so each get builds a new HomeScreen.
   */
  public final Provider homeScreenProvider;

  public final Provider startupFlowNavigationHelperProvider;

  final Provider provideOptionalFragmentActivityProvider;

  /**
   * This component has no fragment host of its own, so the provider yields null;
   * InstanceFactory.create would reject null, which is why createNullable is used.
   */
  final Provider fragmentHostProvider;

  final Provider provideFragmentHostProvider;

  final Provider provideOptionalActivityProvider;

  final Provider tikTokActivityAccountRetainedComponentManagerProvider;

  final Provider provideComponentCreatorProvider;

  /**
   * DoubleCheck gives one thread-safe cached FlatClusterManager per activity component.
   */
  final Provider flatClusterManagerProvider;

  /**
   * Every provider is built from providers assigned above it, so the statements cannot be
   * reordered freely: reading a final field before it is assigned does not compile.
   */
  public DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Activity activity) {
    this.singletonCImpl = singletonCImpl;
    activityProvider = InstanceFactory.createNullable(activity);
    provideActivityProvider = new ActivityModule_ProvideActivityFactory(activityProvider);
    // SingleCheck caches the first value but takes no lock, so concurrent first calls may each run
    // the inner factory; later calls get the cached result.
    provideFragmentActivityProvider = SingleCheck.provider(new ActivityModule_ProvideFragmentActivityFactory(provideActivityProvider));
    // These locals are the singleton's own provider objects, copied only to shorten the factory
    // calls; preferences reached through them are the app-wide instance.
    Provider preferencesImplProvider = singletonCImpl.preferencesImplProvider;
    Provider provideDataSourceAccountProvider = singletonCImpl.provideDataSourceAccountProvider;
    Provider provideClientLinkUtilBridgeProvider = singletonCImpl.provideClientLinkUtilBridgeProvider;
    Provider editionIntentBuilderFactoryImplProvider = singletonCImpl.editionIntentBuilderFactoryImplProvider;
    Provider provideBookmarksUtilBridgeProvider = singletonCImpl.provideBookmarksUtilBridgeProvider;
    // One CustomTabsIntentHandler per activity component, built on the first get.
    customTabsIntentHandlerProvider = SingleCheck.provider(new CustomTabsIntentHandler_Factory(preferencesImplProvider,
        provideDataSourceAccountProvider, provideClientLinkUtilBridgeProvider,
        editionIntentBuilderFactoryImplProvider, provideBookmarksUtilBridgeProvider));
    Provider getApplicationContextProvider = singletonCImpl.getApplicationContextProvider;
    Provider getResourcesProvider = singletonCImpl.getResourcesProvider;
    Provider attachmentStoreImplProvider = singletonCImpl.attachmentStoreImplProvider;
    attachmentImageLoaderFactoryProvider = SingleCheck.provider(new AttachmentImageLoaderFactory_Factory(getApplicationContextProvider,
        getResourcesProvider, attachmentStoreImplProvider, preferencesImplProvider));
    Provider provideAllAvailableVisitPromptsProvider = singletonCImpl.provideAllAvailableVisitPromptsProvider;
    // Not wrapped in a cache, so every get builds a new queue from the stored preferences and the
    // full prompt list.
    visitPromptQueueProvider = new VisitPromptQueue_Factory(preferencesImplProvider,
        provideAllAvailableVisitPromptsProvider);
    Provider provideVisitPromptThrottlerProvider = singletonCImpl.provideVisitPromptThrottlerProvider;
    Provider onboardingFlowHelperProvider = singletonCImpl.onboardingFlowHelperProvider;
    Provider experimentalFeatureUtilsProvider = singletonCImpl.experimentalFeatureUtilsProvider;
    visitPromptManagerProvider = new VisitPromptManager_Factory(provideVisitPromptThrottlerProvider,
        visitPromptQueueProvider, preferencesImplProvider, onboardingFlowHelperProvider,
        experimentalFeatureUtilsProvider);
    // InstanceFactory always returns the one factory object built here; it holds the unscoped
    // manager factory and does not create a manager itself.
    visitPromptManagerFactoryProvider = InstanceFactory.create(new VisitPromptManagerFactory_Impl(visitPromptManagerProvider));
    // These names alias providers already read above; for example featureUtilsProvider is the same
    // object as experimentalFeatureUtilsProvider, so both feed the same instances.
    Provider applicationContextProvider = singletonCImpl.getApplicationContextProvider;
    Provider featureUtilsProvider = singletonCImpl.experimentalFeatureUtilsProvider;
    Provider latencyMonitorImplProvider = singletonCImpl.latencyMonitorImplProvider;
    Provider preferencesProvider = singletonCImpl.preferencesImplProvider;
    Provider snackbarUtilProvider = singletonCImpl.snackbarUtilProvider;
    Provider onboardingHelperProvider = singletonCImpl.onboardingFlowHelperProvider;
    Provider configUtilImplProvider = singletonCImpl.configUtilImplProvider;
    // HomeScreen receives this activity's visit-prompt manager factory rather than a singleton
    // binding, so prompts are handled per activity.
    homeScreenProvider = new HomeScreen_Factory(applicationContextProvider, visitPromptManagerFactoryProvider,
        featureUtilsProvider, latencyMonitorImplProvider, preferencesProvider,
        snackbarUtilProvider, onboardingHelperProvider, configUtilImplProvider);
    Provider provideContextProvider = singletonCImpl.provideContextProvider;
    Provider editionIntentBuilderProvider = singletonCImpl.editionIntentBuilderFactoryImplProvider;
    Provider followingUtilImplProvider = singletonCImpl.followingUtilImplProvider;
    Provider helpFeedbackUtilImplProvider = singletonCImpl.helpFeedbackUtilImplProvider;
    Provider settingsIntentBuilderFactoryImplProvider = singletonCImpl.settingsIntentBuilderFactoryImplProvider;
    Provider errorToastsImplProvider = singletonCImpl.errorToastsImplProvider;
    Provider customTabsArticleLauncherProvider = singletonCImpl.customTabsArticleLauncherProvider;
    // Cached per activity component like the custom-tabs handler; its nine dependencies all come
    // from the singleton component.
    startupFlowNavigationHelperProvider = SingleCheck.provider(new StartupFlowNavigationHelper_Factory(provideContextProvider,
        featureUtilsProvider, preferencesProvider, editionIntentBuilderProvider,
        followingUtilImplProvider, helpFeedbackUtilImplProvider, settingsIntentBuilderFactoryImplProvider,
        errorToastsImplProvider, customTabsArticleLauncherProvider));
    provideOptionalFragmentActivityProvider = new ActivityModule_ProvideOptionalFragmentActivityFactory(activityProvider);
    fragmentHostProvider = InstanceFactory.createNullable(null);
    // The cached host is shared by the two account-manager factories below, so both see the same
    // host object.
    provideFragmentHostProvider = SingleCheck.provider(new FragmentHostModule_ProvideFragmentHostFactory(provideOptionalFragmentActivityProvider,
        fragmentHostProvider));
    provideOptionalActivityProvider = new ActivityModule_ProvideOptionalActivityFactory(activityProvider);
    Provider tikTokSingletonAccountComponentManagerProvider = singletonCImpl.tikTokSingletonAccountComponentManagerProvider;
    // Unscoped: each get builds a new retained account-component manager from the singleton
    // manager, the optional activity and the cached host.
    tikTokActivityAccountRetainedComponentManagerProvider = new TikTokActivityAccountRetainedComponentManager_Factory(tikTokSingletonAccountComponentManagerProvider,
        provideOptionalActivityProvider, provideFragmentHostProvider);
    provideComponentCreatorProvider = new TikTokFragmentHostAccountComponentManager_ComponentCreatorModule_ProvideComponentCreatorFactory(provideOptionalActivityProvider,
        provideFragmentHostProvider, tikTokActivityAccountRetainedComponentManagerProvider);
    Provider absentProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    DoubleCheck.provider(new TikTokFragmentHostAccountComponentManager_Factory(provideFragmentHostProvider,
        provideComponentCreatorProvider));
    Provider visualElementsProvider = singletonCImpl.visualElementsProvider;
    // DoubleCheck makes the manager a thread-safe single instance for this activity.
    flatClusterManagerProvider = DoubleCheck.provider(new FlatClusterManager_Factory(visualElementsProvider));
  }

  /**
   * Builds a new delegate on every call. Only the activity comes from this component; the account
   * menu, model updater, bridge, auth helper and preferences come from the singleton. The cast
   * throws ClassCastException if the activity is not a FragmentActivity.
   */
  public final AccountMenuManagerDelegate accountMenuManagerDelegate() {
    FragmentActivity activity = (FragmentActivity) provideFragmentActivityProvider.get();
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    AccountMenuManager manager = (AccountMenuManager) singletonCImpl.provideAccountMenuManagerProvider.get();
    GmsheadAccountsModelUpdater updater = (GmsheadAccountsModelUpdater) singletonCImpl.provideModelUpdaterProvider.get();
    AccountMenuBridge bridge = (AccountMenuBridge) singletonCImpl.accountMenuBridgeImplProvider.get();
    AuthHelper helper = (AuthHelper) singletonCImpl.authHelperImplProvider.get();
    Preferences preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
    return new AccountMenuManagerDelegate(activity, manager, updater, bridge, helper, preferences);
  }

  /**
   * Builds the home activity's controller on every call: the application context, a request
   * dispatcher over a fresh registry, a metrics logger that writes to the log and a tracer. Nothing
   * else in the component binds the home's request and metrics parts.
   */
  public final HomeActivityController homeActivityController() {
    Context context = (Context) singletonCImpl.getApplicationContextProvider.get();
    // The launcher and host suppliers return a new empty anonymous implementation on each call,
    // and RequestRegistry::new gives each request its own registry.
    RequestDispatcherFactory dispatcherFactory = new RequestDispatcherFactory(RequestRegistry::new,
        (RequestLauncherProvider) () -> new RequestLauncher() {}, () -> new RequestHost() {},
        () -> null);
    // The supplier yields a logger lambda that writes each metric through Logd.get("HomeActivity")
    // at info level; for example, key "load" with value 12 logs "metric load: 12".
    MetricsComponent metricsComponent = new MetricsComponent(
        () -> (key, value) -> Logd.get("HomeActivity").i("metric %s: %s", key, value));
    return new HomeActivityController(context, new RequestDispatcherComponent(dispatcherFactory),
        metricsComponent, new Tracer());
  }

  /**
   * Builds new callbacks on each call; the preferences, help-feedback utility and bookmark and
   * client-link bridges all come from the singleton component.
   */
  public final CardActionCallbacks cardActionCallbacks() {
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    Preferences preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
    singletonCImpl.getSemanticLogger();
    HelpFeedbackUtil util = (HelpFeedbackUtil) singletonCImpl.helpFeedbackUtilImplProvider.get();
    BookmarksUtilBridge bookmarksBridge = (BookmarksUtilBridge) singletonCImpl.provideBookmarksUtilBridgeProvider.get();
    ClientLinkUtilBridge clientLinkBridge = (ClientLinkUtilBridge) singletonCImpl.provideClientLinkUtilBridgeProvider.get();
    return new CardActionCallbacks(preferences, util, bookmarksBridge, clientLinkBridge);
  }

  /**
   * Builds a new picker utility on each call. The seven values are fetched in the order of the
   * constructor's parameters, all from singleton providers.
   */
  public final ContentEditionPickerUtil contentEditionPickerUtil() {
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    Preferences preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
    Context context = (Context) singletonCImpl.getApplicationContextProvider.get();
    ContentEditionPickerUtilShim shim = (ContentEditionPickerUtilShim) singletonCImpl.contentEditionPickerUtilShimImplProvider.get();
    ExperimentalFeatureUtils utils = (ExperimentalFeatureUtils) singletonCImpl.experimentalFeatureUtilsProvider.get();
    ServerUris uris = (ServerUris) singletonCImpl.getServerUrisProvider.get();
    NSClient client = (NSClient) singletonCImpl.nSClientImplProvider.get();
    SnackbarUtil util = (SnackbarUtil) singletonCImpl.snackbarUtilProvider.get();
    return new ContentEditionPickerUtil(preferences, context, shim, utils, uris, client, util);
  }

  /**
   * Returns a new builder on each call, tied to this activity component; fragment must be set on
   * it before build.
   */
  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$FragmentCBuilder fragmentComponentBuilder$ar$class_merging() {
    return new DaggerNSApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityCImpl);
  }

  @Override
  public final Optional fragmentInjectables() {
    return Absent.INSTANCE;
  }

  @Override
  public final DefaultViewModelFactories$InternalFactoryFactory getHiltInternalFactoryFactory() {
    Boolean value = true;
    // View model class names mapped to whether they are bound
    ImmutableMap map = ImmutableMap.of("com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageViewModelImpl",
        value,
        "com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl.InterestPickerViewModelImpl",
        value,
        "com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedViewModelImpl",
        value);
    LazyClassKeyMap keyMap = new LazyClassKeyMap(map);
    DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder builder = new DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl);
    return new DefaultViewModelFactories$InternalFactoryFactory(keyMap, builder);
  }

  /**
   * Returns two flushables, one for the disk cache and one for the latency monitor.
   * DoubleCheck.lazy means neither is obtained while the set is built; each Lazy fetches its
   * target at most once, on its first get. Each call makes new Lazy wrappers.
   */
  public final Set setOfNSActivityFlushable() {
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    Lazy diskCacheLazy = DoubleCheck.lazy(singletonCImpl.getDiskCacheProvider);
    MainGNewsModule$$ExternalSyntheticLambda11 diskCacheFlushable = new MainGNewsModule$$ExternalSyntheticLambda11(diskCacheLazy);
    Lazy latencyMonitorLazy = DoubleCheck.lazy(singletonCImpl.latencyMonitorImplProvider);
    return ImmutableSet.of(diskCacheFlushable, new MainGNewsModule$$ExternalSyntheticLambda14(latencyMonitorLazy));
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ViewCBuilder viewComponentBuilder$ar$class_merging() {
    return new DaggerNSApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityCImpl);
  }
}
