package com.google.android.libraries.onegoogle.accountmenu.api;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoData;
import com.google.android.libraries.onegoogle.accountmenu.bento.FragmentInjectables;
import googledata.experiments.mobile.onegoogle_android.features.AccountMenu;

/**
 * Binds an account menu to a selected-account disc for a lifecycle owner (the app bar's account
 * button), with the Bento account menu's data. The first argument (the app bar passes null) is
 * kept as given.
 */
public final class FlavorsAccountMenuDiscBinder {
  public final Object options;
  public final LifecycleOwner lifecycleOwner;
  public final AccountMenuManager accountMenuManager;
  public final SelectedAccountDisc disc;
  public final BentoData bentoData;
  public boolean bound;

  public FlavorsAccountMenuDiscBinder(
      Object options,
      LifecycleOwner lifecycleOwner,
      AccountMenuManager accountMenuManager,
      SelectedAccountDisc disc,
      BentoData bentoData) {
    this.options = options;
    this.lifecycleOwner = lifecycleOwner;
    this.accountMenuManager = accountMenuManager;
    this.disc = disc;
    this.bentoData = bentoData;
  }

  /**
   * Binds the disc: a click opens the account menu (the Bento menu where the app turned it on and
   * its fragment component gave injectables, else the popover over the device's accounts), shown
   * over the lifecycle owner's activity; the disc is redrawn when the accounts model loads.
   */
  public void bind$ar$ds() {
    bound = true;
    FragmentActivity activity =
        lifecycleOwner instanceof Fragment
            ? ((Fragment) lifecycleOwner).getActivity()
            : (FragmentActivity) lifecycleOwner;
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    AccountMenuViewBinder viewBinder =
        new AccountMenuViewBinder(
            disc,
            new AccountMenuFragmentManagerBuilder(fragmentManager, accountMenuManager, activity, bentoData),
            accountMenuManager);
    FragmentInjectables bentoInjectables =
        bentoData.getBentoEntryPoint() != null && AccountMenu.useBentoAccountMenu(activity)
            ? (FragmentInjectables) bentoData.getBentoEntryPoint().fragmentInjectables().orNull()
            : null;
    disc.setOnClickListener(
        new AccountMenuViewBinderClickListener(
            viewBinder,
            new AccountMenuFragmentManager(
                fragmentManager, accountMenuManager, activity, bentoInjectables, bentoData.getAppStateData())));
    disc.addOnAttachStateChangeListener(
        new AccountMenuViewBinderAttachListener(viewBinder, new AccountMenuViewBinderModelObserver(viewBinder)));
  }
}
