package com.google.android.libraries.onegoogle.accountmenu.api;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoData;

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

  /** Marks the disc bound; the disc draws nothing of its own here, so there is nothing more to set. */
  public void bind$ar$ds() {
    bound = true;
  }
}
