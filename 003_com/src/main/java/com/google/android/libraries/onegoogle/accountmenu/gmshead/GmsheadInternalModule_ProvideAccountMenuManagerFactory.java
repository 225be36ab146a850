/*
 * Each get() builds a new AccountMenuManager. It reduces the context to the application context
 * and takes the injected background executor, or else a new cached pool. It then feeds the model,
 * the converter, an AvatarRetriever and that executor into the generated builder. Configuration
 * and features are set only when their Optionals are present.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;
import com.google.android.gms.people.People;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.Configuration;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.common.NamedThreadFactoryHelper;
import com.google.common.base.Optional;
import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.inject.Provider;

/**
 * Provides the account menu manager of device owners: the injected model and converter, avatars
 * through the People images API (decoded on the background executor), the app's features and
 * configuration when it gives them.
 */
public final class GmsheadInternalModule_ProvideAccountMenuManagerFactory implements Factory<AccountMenuManager<DeviceOwner>> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountConverter<DeviceOwner>> converterProvider;
  private final Provider<AccountsModel<DeviceOwner>> accountsModelProvider;
  private final Provider googleOwnersProvider;
  private final Provider<Optional<Configuration>> configurationProvider;
  private final Provider<Optional<AccountMenuFeatures<DeviceOwner>>> featuresProvider;
  private final Provider<Optional<ExecutorService>> backgroundExecutorProvider;
  private final Provider vePrimitivesProvider;

  public GmsheadInternalModule_ProvideAccountMenuManagerFactory(Provider<Context> contextProvider,
      Provider<AccountConverter<DeviceOwner>> converterProvider, Provider<AccountsModel<DeviceOwner>> accountsModelProvider,
      Provider googleOwnersProvider, Provider<Optional<Configuration>> configurationProvider,
      Provider<Optional<AccountMenuFeatures<DeviceOwner>>> featuresProvider,
      Provider<Optional<ExecutorService>> backgroundExecutorProvider, Provider vePrimitivesProvider) {
    this.contextProvider = contextProvider;
    this.converterProvider = converterProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.googleOwnersProvider = googleOwnersProvider;
    this.configurationProvider = configurationProvider;
    this.featuresProvider = featuresProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.vePrimitivesProvider = vePrimitivesProvider;
  }

  @Override
  public AccountMenuManager<DeviceOwner> get() {
    // The application context keeps the manager and its avatar retriever from holding on to the
    // injected context, which may be an activity.
    Context context = contextProvider.get().getApplicationContext();
    // The same executor decodes avatars and becomes the manager's background executor, so both
    // share one pool. A cached pool starts threads on demand and reuses idle ones.
    ExecutorService executor =
        backgroundExecutorProvider.get().or(Executors.newCachedThreadPool(NamedThreadFactoryHelper.newThreadFactory()));
    AutoValue_AccountMenuManager$Builder<DeviceOwner> builder = new AutoValue_AccountMenuManager$Builder<>();
    builder.setApplicationContext(context);
    builder.setAccountClass(DeviceOwner.class);
    builder.setAccountsModel(accountsModelProvider.get());
    builder.setAccountConverter(converterProvider.get());
    builder.setAvatarRetriever(
        new AvatarRetriever(
            context,
            People.getImagesClient(context, new GmsheadInternalModule_ProvidePeopleOptions1pFactory().get()),
            executor));
    builder.setBackgroundExecutor(executor);
    Optional<Configuration> configuration = configurationProvider.get();
    // When configuration or features are absent, their setter is never called, so the builder's
    // unset value reaches build().
    if (configuration.isPresent()) {
      builder.setConfiguration(configuration.get());
    }
    Optional<AccountMenuFeatures<DeviceOwner>> features = featuresProvider.get();
    if (features.isPresent()) {
      builder.setFeatures(features.get());
    }
    // Every get() call makes a new manager with a new retriever and, when no executor is injected,
    // a new pool.
    return builder.build();
  }
}
