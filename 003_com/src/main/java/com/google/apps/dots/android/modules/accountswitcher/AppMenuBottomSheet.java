/*
 * Hosts an account-menu bottom drawer for a fragment and reports account changes back to a
 * subclass. The constructor builds the navigation view and the drawer, then has the subclass fill
 * the menu. The accounts-model observer is registered on start and removed on stop, so selection
 * changes reach onAccountSelected only while the fragment is started.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.google.android.libraries.onegoogle.accountmenu.EmbeddedAccountMenuBottomDrawer;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel$Observer;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.stitch.lifecycle.support.ObservableFragment;
import com.google.android.material.navigation.NavigationView;

public abstract class AppMenuBottomSheet implements DefaultLifecycleObserver {
  public final ObservableFragment fragment;
  public EmbeddedAccountMenuBottomDrawer<?> bottomDrawer;
  private NavigationView navigationView;
  private final AccountMenuManager<DeviceOwner> accountMenuManager;

  /**
   * Uses only the selected account and drops the two recent ones; a null selection is passed on as
   * a null account name.
   */
  private final AccountsModel$Observer<DeviceOwner> accountModelObserver =
      new AccountsModel$Observer<DeviceOwner>() {
        @Override
        public void onSelectedAndRecentAccountsChanged(
            DeviceOwner selectedAccount,
            DeviceOwner firstRecentAccount,
            DeviceOwner secondRecentAccount) {
          onAccountSelected(
              fragment, selectedAccount == null ? null : selectedAccount.accountName());
        }
      };

  protected abstract void setUpMenu(
      ObservableFragment fragment, Menu menu, Runnable closeCallback);

  protected abstract void onAccountSelected(ObservableFragment fragment, String accountName);

  public AppMenuBottomSheet(
      ObservableFragment fragment, AccountMenuManager<DeviceOwner> accountMenuManager) {
    this.fragment = fragment;
    this.accountMenuManager = accountMenuManager;
    // Observes the fragment's lifecycle, so this observer goes away with the fragment.
    fragment.getLifecycle().addObserver(this);
    navigationView = EmbeddedAccountMenuBottomDrawer.newNavigationView(fragment.getLifecycleActivity());
    // Keeps the navigation view out of Android's own saving and restoring of view state.
    navigationView.setSaveEnabled(false);
    // The cast needs the fragment's activity to be an AppCompatActivity; any other activity throws
    // ClassCastException here.
    bottomDrawer =
        new EmbeddedAccountMenuBottomDrawer<>(
            (AppCompatActivity) fragment.getLifecycleActivity(), accountMenuManager,
            navigationView);
    // Runs inside this constructor, before any subclass constructor body, so subclass fields are
    // not yet set when setUpMenu runs; the lambda reads bottomDrawer only when it is invoked.
    setUpMenu(fragment, navigationView.menu, () -> bottomDrawer.close());
  }

  /**
   * These lifecycle callbacks are final and empty, so subclasses cannot hook them; only start and
   * stop do work.
   */
  @Override
  public final void onResume$ar$ds() {}

  @Override
  public final void onPause$ar$ds() {}

  @Override
  public final void onStart$ar$ds() {
    accountMenuManager.accountsModel().registerObserver(accountModelObserver);
  }

  @Override
  public final void onStop$ar$ds() {
    accountMenuManager.accountsModel().unregisterObserver(accountModelObserver);
  }

  @Override
  public final void onCreate$ar$ds() {}

  @Override
  public final void onDestroy$ar$ds() {}
}
