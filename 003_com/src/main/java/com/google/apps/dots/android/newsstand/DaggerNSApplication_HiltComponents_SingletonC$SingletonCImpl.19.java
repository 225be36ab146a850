package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.synthetic.SyntheticDaggerModule_SyntheticHostForUiFactory;
import com.google.apps.dots.android.modules.analytics.ve.BrowserVisualElements_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.ArticleCustomTabFactory_Impl;
import com.google.apps.dots.android.modules.reading.customtabs.ArticleCustomTab_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserModule_BindCustomTabsBrowserSelectorFactory;
import com.google.apps.dots.android.modules.reading.customtabs.browser.impl.LimitedCustomTabsBrowserSelector_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.browser.impl.SupportedDefaultCustomTabsBrowserSelector_Factory;
import com.google.apps.dots.android.modules.revamp.shared.denylist.GlobalDenylistStateModule_ProvidesGlobalDenylistStateFactory$InstanceHolder;
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingModule_ProvidesGlobalFollowingStateFactory$InstanceHolder;
import com.google.apps.dots.android.modules.store.cache.WeatherStore_Factory;
import com.google.apps.dots.android.modules.store.http.impl.NSCookiePolicy_Factory;
import com.google.apps.dots.android.newsstand.card.actions.DenylistActionUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImplFactory_Factory;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.UriDispatcherImpl_Factory;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulatorFactory_Factory;
import com.google.apps.dots.android.newsstand.readnow.ReadNowListFactory_Factory;
import com.google.apps.dots.android.newsstand.server.FollowingUtilImpl_Factory;
import com.google.apps.dots.android.newsstand.util.CardFollowingUtilImpl_Factory;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory$InstanceHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * One section of the Dagger singleton component implementation. This part wires the
 * custom tabs, denylist, following, card following, weather, cookie policy and
 * related providers during initialization.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
    public Provider a2ContextFactoryImplProvider;
    Provider accountDependenciesFactoryProvider;
    Provider articleCustomTabFactoryProvider;
    ArticleCustomTab_Factory articleCustomTabProvider;
    Provider bindCustomTabsBrowserSelectorProvider;
    Provider browserVisualElementsProvider;
    Provider buildAccountDependenciesCacheProvider;
    Provider cacheTrimmerImplProvider;
    Provider cardFollowingUtilImplProvider;
    public Provider configUtilImplProvider;
    public Provider customTabsArticleLauncherProvider;
    public Provider customTabsUriLauncherProvider;
    Provider dataSourcesCacheImplFactoryProvider;
    Provider defaultCustomTabsClientFactoryProvider;
    Provider defaultCustomTabsWrapperProvider;
    Provider denylistActionUtilImplProvider;
    public Provider followingUtilImplProvider;
    Provider getAdUriAllowlistProvider;
    public Provider getApplicationContextProvider;
    public Provider getServerUrisProvider;
    Provider getWebAdUriAllowlistProvider;
    Provider homeIntentBuilderFactoryProvider;
    Provider limitedCustomTabsBrowserSelectorProvider;
    Provider localDenylistSimulatorFactoryProvider;
    Provider memoryUtilProvider;
    Provider nSCookiePolicyProvider;
    public Provider preferencesImplProvider;
    Provider provideContextProvider;
    public Provider provideDataSourceAccountProvider;
    Provider providesGlobalDenylistStateProvider;
    Provider providesGlobalFollowingStateProvider;
    Provider readNowListFactoryProvider;
    Provider settingsIntentBuilderFactoryImplProvider;
    public Provider snackbarUtilProvider;
    Provider supportedDefaultCustomTabsBrowserSelectorProvider;
    Provider syntheticHostFactoryProvider;
    Provider syntheticHostForUiProvider;
    Provider uriDispatcherImplProvider;
    public Provider visualElementsProvider;
    Provider weatherStoreProvider;
    public final Provider clientStreamzProvider;
    public final Provider experimentalFeatureUtilsProvider;
    final Provider getUriEventNotifierProvider;
    public final Provider getNSContentUrisProvider;
    final Provider getMutationStoreProvider;
    public final Provider newsWidgetUpdateSchedulerProvider;
    public final Provider nSConnectivityManagerProvider;
    final Provider cachePolicyImplProvider;
    final Provider storeCacheImplProvider;
    public final Provider nSStoreImplProvider;

    /**
     * Builds the providers in this section. Each factory keeps the provider references it is given
     * at construction, so every field read here must already be assigned. Fields this method does
     * not set must be filled by an earlier initializer. A null captured here stays null, and it
     * only fails when get() runs.
     */
    private void initialize24$ar$ds() {
        Provider preferencesImplProvider = this.preferencesImplProvider;
        Provider syntheticHostForUiProvider = DoubleCheck.provider(new SyntheticDaggerModule_SyntheticHostForUiFactory(this.syntheticHostFactoryProvider));
        this.syntheticHostForUiProvider = syntheticHostForUiProvider;
        // SingleCheck caches the first result but does not lock. Under a race more than one
        // instance can be built, and only one is kept.
        this.browserVisualElementsProvider = SingleCheck.provider(new BrowserVisualElements_Factory(preferencesImplProvider, this.visualElementsProvider, syntheticHostForUiProvider));
        Provider provideContextProvider = this.provideContextProvider;
        Provider a2ContextFactoryImplProvider = this.a2ContextFactoryImplProvider;
        SystemTimeSourceModule_TimeSourceFactory timeSource = SystemTimeSourceModule_TimeSourceFactory$InstanceHolder.INSTANCE;
        Provider browserVisualElementsProvider = this.browserVisualElementsProvider;
        this.articleCustomTabProvider = new ArticleCustomTab_Factory(provideContextProvider, preferencesImplProvider, a2ContextFactoryImplProvider, timeSource, browserVisualElementsProvider);
        // InstanceFactory always hands out the same ArticleCustomTabFactory_Impl object. All tabs
        // made through it go through the unscoped provider above.
        this.articleCustomTabFactoryProvider = InstanceFactory.create(new ArticleCustomTabFactory_Impl(articleCustomTabProvider));
        Provider provider2 = this.getApplicationContextProvider;
        Provider provider3 = SingleCheck.provider(new LimitedCustomTabsBrowserSelector_Factory(provider2));
        this.limitedCustomTabsBrowserSelectorProvider = provider3;
        Provider provider4 = SingleCheck.provider(new SupportedDefaultCustomTabsBrowserSelector_Factory(provider2));
        this.supportedDefaultCustomTabsBrowserSelectorProvider = provider4;
        // This is unscoped, so each get() runs the module binding over the two cached selectors
        // again.
        this.bindCustomTabsBrowserSelectorProvider = new CustomTabsBrowserModule_BindCustomTabsBrowserSelectorFactory(provider3, provider4);
        this.readNowListFactoryProvider = new ReadNowListFactory_Factory(provider2, this.newsWidgetUpdateSchedulerProvider);
        // The module's factory is a static holder instance. DoubleCheck makes one shared following
        // state for this component, and that state is passed to the data sources cache.
        Provider provider5 = DoubleCheck.provider(GlobalFollowingModule_ProvidesGlobalFollowingStateFactory$InstanceHolder.INSTANCE);
        this.providesGlobalFollowingStateProvider = provider5;
        this.dataSourcesCacheImplFactoryProvider = new DataSourcesCacheImplFactory_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.getServerUrisProvider, this.memoryUtilProvider, this.cacheTrimmerImplProvider, this.readNowListFactoryProvider, provider5);
        // One shared denylist state is made here, and the local denylist simulator factory gets
        // that same instance.
        Provider provider6 = DoubleCheck.provider(GlobalDenylistStateModule_ProvidesGlobalDenylistStateFactory$InstanceHolder.INSTANCE);
        this.providesGlobalDenylistStateProvider = provider6;
        LocalDenylistSimulatorFactory_Factory localDenylistSimulatorFactory_Factory = new LocalDenylistSimulatorFactory_Factory(this.preferencesImplProvider, this.getUriEventNotifierProvider, provider6);
        this.localDenylistSimulatorFactoryProvider = localDenylistSimulatorFactory_Factory;
        AccountDependenciesFactory_Factory accountDependenciesFactory_Factory = new AccountDependenciesFactory_Factory(this.dataSourcesCacheImplFactoryProvider, localDenylistSimulatorFactory_Factory);
        this.accountDependenciesFactoryProvider = accountDependenciesFactory_Factory;
        Provider provider7 = DoubleCheck.provider(new AccountDependencies_AccountDependenciesModule_BuildAccountDependenciesCacheFactory(accountDependenciesFactory_Factory));
        this.buildAccountDependenciesCacheProvider = provider7;
        Provider provider8 = DoubleCheck.provider(new AccountDependencies_AccountDependenciesModule_ProvideDataSourceAccountProviderFactory(provider7));
        this.provideDataSourceAccountProvider = provider8;
        Provider provider9 = this.provideContextProvider;
        Provider provider10 = this.defaultCustomTabsWrapperProvider;
        Provider provider11 = this.defaultCustomTabsClientFactoryProvider;
        Provider provider12 = this.articleCustomTabFactoryProvider;
        Provider provider13 = this.bindCustomTabsBrowserSelectorProvider;
        Provider provider14 = this.preferencesImplProvider;
        // Every input here except the streamz provider is read from a field. Those fields need to
        // hold their final providers by now, which the assignments above ensure for the article
        // factory, the selector and the account provider.
        this.customTabsArticleLauncherProvider = DoubleCheck.provider(new CustomTabsArticleLauncher_Factory(provider9, provider10, provider11, provider12, provider13, provider14, provider8, this.clientStreamzProvider));
        Provider provider15 = new MainGNewsModule_GetAdUriAllowlistFactory(this.getApplicationContextProvider, this.getNSContentUrisProvider);
        this.getAdUriAllowlistProvider = DoubleCheck.provider(provider15);
        Provider provider16 = new MainGNewsModule_GetWebAdUriAllowlistFactory(this.getApplicationContextProvider, this.getNSContentUrisProvider);
        this.getWebAdUriAllowlistProvider = DoubleCheck.provider(provider16);
        // customTabsUriLauncherProvider is not set in this method, so it must be assigned before
        // this runs.
        this.uriDispatcherImplProvider = DoubleCheck.provider(new UriDispatcherImpl_Factory(this.customTabsUriLauncherProvider));
        this.followingUtilImplProvider = DoubleCheck.provider(new FollowingUtilImpl_Factory(this.getServerUrisProvider, this.getMutationStoreProvider, this.preferencesImplProvider, this.nSConnectivityManagerProvider, this.snackbarUtilProvider, this.getApplicationContextProvider, this.configUtilImplProvider, this.homeIntentBuilderFactoryProvider, this.experimentalFeatureUtilsProvider));
        // This reads followingUtilImplProvider from the field set on the line just above. If the
        // two lines swap, the factory gets the older value.
        Provider provider17 = new CardFollowingUtilImpl_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.followingUtilImplProvider);
        this.cardFollowingUtilImplProvider = DoubleCheck.provider(provider17);
        this.settingsIntentBuilderFactoryImplProvider = DoubleCheck.provider(SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
        // The store, cache policy and store cache providers are final fields, so they were set
        // when the component was built.
        this.weatherStoreProvider = DoubleCheck.provider(new WeatherStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.denylistActionUtilImplProvider = DoubleCheck.provider(DenylistActionUtilImpl_Factory$InstanceHolder.INSTANCE);
        this.nSCookiePolicyProvider = DoubleCheck.provider(new NSCookiePolicy_Factory(this.getApplicationContextProvider, this.getAdUriAllowlistProvider));
    }
}
