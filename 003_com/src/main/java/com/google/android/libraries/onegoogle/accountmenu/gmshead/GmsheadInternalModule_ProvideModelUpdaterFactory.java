/*
 * Takes the manager from its provider and reuses its application context, accounts model and
 * background executor, so the updater fills the same model the menu displays. It wires up a
 * connectionless loader, made of a People graph client plus account reads on the manager's
 * executor. It also passes the optional owner transformation and a People notifications client,
 * with every People client built from the same first-party options.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;
import com.google.android.gms.people.People;
import com.google.android.gms.people.People$PeopleOptions1p;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.common.base.Optional;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the updater that keeps the manager's model filled with the device's owners: the device's
 * Google accounts, with the People data (names, ids) Play services adds, reloaded when it changes.
 */
public final class GmsheadInternalModule_ProvideModelUpdaterFactory implements Factory<GmsheadAccountsModelUpdater> {
  private final Provider<AccountMenuManager<DeviceOwner>> accountMenuManagerProvider;
  private final Provider<Optional<GmsheadAccountsModelUpdater$DeviceOwnersTransformation>> transformationProvider;
  private final Provider googleOwnersProvider;

  public GmsheadInternalModule_ProvideModelUpdaterFactory(
      Provider<AccountMenuManager<DeviceOwner>> accountMenuManagerProvider,
      Provider<Optional<GmsheadAccountsModelUpdater$DeviceOwnersTransformation>> transformationProvider,
      Provider googleOwnersProvider) {
    this.accountMenuManagerProvider = accountMenuManagerProvider;
    this.transformationProvider = transformationProvider;
    this.googleOwnersProvider = googleOwnersProvider;
  }

  @Override
  public GmsheadAccountsModelUpdater get() {
    AccountMenuManager<DeviceOwner> manager = accountMenuManagerProvider.get();
    Context context = manager.applicationContext();
    People$PeopleOptions1p options = new GmsheadInternalModule_ProvidePeopleOptions1pFactory().get();
    // orNull passes null when no transformation is bound. The account reads run on the manager's
    // background executor, and GoogleAuthUtilWrapperImpl runs them on the calling thread if that
    // executor is not an ExecutorService.
    return new GmsheadAccountsModelUpdaterConnectionless(
        manager.accountsModel(),
        new DeviceOwnersLoaderConnectionless(
            People.getGraphClient(context, options),
            new GoogleAuthUtilWrapperImpl(context, manager.backgroundExecutor())),
        transformationProvider.get().orNull(),
        People.getNotificationsClient(context, options));
  }
}
