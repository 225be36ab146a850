/*
 * Subclasses supply how change listeners are registered and removed, and this class ties those
 * steps to onStart and onStop. Each updateAccounts call asks the loader for a fresh list, runs it
 * through the transformation and replaces the model's available accounts, whether or not the load
 * succeeded. The OnDeviceOwnersChanged object only calls updateAccounts, so a change listener can
 * trigger reloads through it.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.util.Log;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Keeps an accounts model filled with the device's owners while its lifecycle (an activity) is
 * started: it loads them on start and again whenever they change, until stop.
 */
public abstract class GmsheadAccountsModelUpdater implements DefaultLifecycleObserver {
  private static final String TAG = "GmsheadAccountsUpdater";

  public final AccountsModel<DeviceOwner> accountsModel;
  private final GmsheadAccountsModelUpdater$DeviceOwnersLoader deviceOwnersLoader;
  private final GmsheadAccountsModelUpdater$DeviceOwnersTransformation transformation;
  public final GmsheadAccountsModelUpdater$OnDeviceOwnersChanged onDeviceOwnersChanged$ar$class_merging =
      new GmsheadAccountsModelUpdater$OnDeviceOwnersChanged(this);

  protected GmsheadAccountsModelUpdater(AccountsModel<DeviceOwner> accountsModel,
      GmsheadAccountsModelUpdater$DeviceOwnersLoader deviceOwnersLoader,
      GmsheadAccountsModelUpdater$DeviceOwnersTransformation transformation) {
    this.accountsModel = accountsModel;
    this.deviceOwnersLoader = deviceOwnersLoader;
    // A null transformation becomes the identity, so the callbacks never need a null check.
    this.transformation = transformation != null ? transformation : owners -> owners;
  }

  protected abstract void registerOnDataChangedListenerForAllOwners();

  protected abstract void unregisterOnDataChangedListener();

  @Override
  public void onStart(LifecycleOwner owner) {
    // Registering before the first load means a change that arrives during that load still
    // triggers another reload.
    registerOnDataChangedListenerForAllOwners();
    updateAccounts();
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    unregisterOnDataChangedListener();
  }

  /** Loads the owners and gives them to the model (an empty list when loading fails). */
  public final void updateAccounts() {
    Futures.addCallback(
        deviceOwnersLoader.loadOwners(),
        new FutureCallback<ImmutableList<DeviceOwner>>() {
          @Override
          public void onSuccess(ImmutableList<DeviceOwner> owners) {
            accountsModel.setAvailableAccounts(transformation.transform(owners));
          }

          @Override
          public void onFailure(Throwable t) {
            Log.e(TAG, "Failed to load the device's owners", t);
            // On failure the model gets an empty list, still passed through the transformation,
            // instead of keeping the accounts it had.
            accountsModel.setAvailableAccounts(transformation.transform(ImmutableList.of()));
          }
        },
        DirectExecutor.INSTANCE);
  }
}
