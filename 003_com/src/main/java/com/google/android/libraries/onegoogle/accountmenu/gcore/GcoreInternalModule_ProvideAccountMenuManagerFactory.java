/*
 * Provides the account menu manager for device owners. On each get call it resolves the context,
 * API client, images, event logger, accounts model, converter and optional executor from their
 * providers. It then assembles features, a fixed configuration and an avatar retriever into a
 * manager. The executor chosen there is shared by the avatar retriever and the manager itself.
 * Each call builds a fresh manager and never caches it.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.people.GcoreImages;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;
import com.google.android.libraries.gcoreclient.people.impl.GcorePeopleDaggerModule_GetGcorePeopleClientConverterFactory;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_Configuration$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_RestrictedConfiguration;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_RestrictedConfiguration$Builder;
import com.google.android.libraries.onegoogle.accountmenu.features.AutoValue_AccountMenuFeatures$Builder;
import com.google.android.libraries.onegoogle.accountmenu.features.PolicyFooterCustomizer;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwnerConverter;
import com.google.android.libraries.onegoogle.common.NamedThreadFactoryHelper;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLogger;
import com.google.common.base.Optional;

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class GcoreInternalModule_ProvideAccountMenuManagerFactory implements Provider {
    /**
     * An absent value makes get fall back to a new cached thread pool.
     */
    private final Provider<Optional<ExecutorService>> backgroundExecutorProvider;
    private final Provider<AccountsModel<DeviceOwner>> bindAccountsModelProvider;
    private final Provider<DeviceOwnerConverter> bindAccountsConverterProvider;
    private final Provider<GcoreImages> bindGcoreImagesProvider;
    private final Provider<GcoreGoogleApiClient> gcoreGoogleApiClientProvider;
    private final Provider<Context> gcoreContextProvider;
    private final Provider<OneGoogleClearcutEventLogger<DeviceOwner>> oneGoogleClearcutEventLoggerProvider;

    public GcoreInternalModule_ProvideAccountMenuManagerFactory(Provider<Context> gcoreContextProvider, Provider<GcoreGoogleApiClient> gcoreGoogleApiClientProvider, Provider<GcoreImages> bindGcoreImagesProvider, Provider<OneGoogleClearcutEventLogger<DeviceOwner>> oneGoogleClearcutEventLoggerProvider, Provider<AccountsModel<DeviceOwner>> bindAccountsModelProvider, Provider<DeviceOwnerConverter> bindAccountsConverterProvider, Provider<Optional<ExecutorService>> backgroundExecutorProvider) {
        this.gcoreContextProvider = gcoreContextProvider;
        this.gcoreGoogleApiClientProvider = gcoreGoogleApiClientProvider;
        this.bindGcoreImagesProvider = bindGcoreImagesProvider;
        this.oneGoogleClearcutEventLoggerProvider = oneGoogleClearcutEventLoggerProvider;
        this.bindAccountsModelProvider = bindAccountsModelProvider;
        this.bindAccountsConverterProvider = bindAccountsConverterProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    /**
     * All providers are read before anything is built, so a failing provider stops the call before
     * any manager state exists.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        Context gcoreContext = this.gcoreContextProvider.get();
        GcoreGoogleApiClient gcoreGoogleApiClient = this.gcoreGoogleApiClientProvider.get();
        GcoreImages bindGcoreImages = this.bindGcoreImagesProvider.get();
        // The people client converter comes from a static factory method rather than a provider
        // held by this factory.
        GcorePeopleClient$ClientConverter bindGcorePeopleClientConverter = GcorePeopleDaggerModule_GetGcorePeopleClientConverterFactory.getGcorePeopleClientConverter();
        OneGoogleClearcutEventLogger oneGoogleEventLogger = this.oneGoogleClearcutEventLoggerProvider.get();
        AccountsModel bindAccountsModel = this.bindAccountsModelProvider.get();
        DeviceOwnerConverter bindAccountsConverter = this.bindAccountsConverterProvider.get();
        // When no executor is supplied, each call creates its own cached pool with named threads.
        // The result is used by both the avatar retriever and the manager.
        ExecutorService backgroundExecutor = this.backgroundExecutorProvider.get().or(Executors.newCachedThreadPool(NamedThreadFactoryHelper.newThreadFactory()));
        AutoValue_AccountMenuManager$Builder builder = new AutoValue_AccountMenuManager$Builder();
        // Fixes the manager's account type to DeviceOwner, which matches the model and converter
        // types requested above.
        builder.accountClass = DeviceOwner.class;
        AutoValue_AccountMenuFeatures$Builder builder2 = new AutoValue_AccountMenuFeatures$Builder();
        // The only feature set here is the policy footer customizer.
        builder2.setPolicyFooterCustomizer(new PolicyFooterCustomizer());
        builder.setFeatures$ar$ds(builder2.build());
        AutoValue_Configuration$Builder configurationBuilder = new AutoValue_Configuration$Builder();
        AutoValue_RestrictedConfiguration$Builder restrictedConfigurationBuilder = new AutoValue_RestrictedConfiguration$Builder();
        // Both restricted settings are set here: recent accounts stay visible and enableSuperG is
        // on.
        restrictedConfigurationBuilder.hideRecentAccounts = false;
        restrictedConfigurationBuilder.enableSuperG = true;
        // Each required property still null adds its name to the message. With both set just
        // above, missing stays empty and nothing is thrown.
        String missing = "";
        if (restrictedConfigurationBuilder.hideRecentAccounts == null) {
            missing = " hideRecentAccounts";
        }
        if (restrictedConfigurationBuilder.enableSuperG == null) {
            missing = missing.concat(" enableSuperG");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        configurationBuilder.restrictedConfiguration = new AutoValue_RestrictedConfiguration(restrictedConfigurationBuilder.hideRecentAccounts, restrictedConfigurationBuilder.enableSuperG);
        // The configuration hides the use-without-an-account option and hides the My Google chip
        // in the embedded header. It shows the switch-profile action and turns rings on.
        configurationBuilder.showUseWithoutAnAccount = false;
        configurationBuilder.setAllowRings$ar$ds();
        configurationBuilder.setShowMyGoogleChipInEmbeddedMenuHeader(false);
        configurationBuilder.showSwitchProfileAction = true;
        builder.setConfiguration(configurationBuilder.build());
        // The application context is stored rather than the injected context, so the manager does
        // not hold on to a shorter-lived context.
        builder.applicationContext = gcoreContext.getApplicationContext();
        // The converter and the model are checked explicitly, and a null one fails with an
        // exception that names it.
        if (bindAccountsConverter == null) {
            throw new NullPointerException("Null accountConverter");
        }
        builder.accountConverter = bindAccountsConverter;
        if (bindAccountsModel == null) {
            throw new NullPointerException("Null accountsModel");
        }
        builder.accountsModel = bindAccountsModel;
        // The avatar retriever gets the same context, API client and executor as the manager, and
        // loads images through the people client converter.
        builder.avatarRetriever = new AvatarRetriever(gcoreContext, bindGcoreImages, bindGcorePeopleClientConverter, gcoreGoogleApiClient, backgroundExecutor);
        builder.setOneGoogleEventLogger$ar$ds(oneGoogleEventLogger);
        builder.setBackgroundExecutor$ar$ds(backgroundExecutor);
        // A null result from the builder is rejected with a message, as required of a non-nullable
        // provides method.
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
