/*
 * Handles a click on the bound view. It runs the binder's optional hook, then shows the account
 * menu fragment through the manager. The fragment is the Bento one when the manager has Bento
 * injectables, otherwise the default initialized fragment.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.bento.FragmentInjectables;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.android.libraries.stitch.util.ThreadUtil;

public final class AccountMenuViewBinderClickListener implements View.OnClickListener {

  public final AccountMenuViewBinder binder;
  public final AccountMenuFragmentManager manager;

  public AccountMenuViewBinderClickListener(AccountMenuViewBinder binder, AccountMenuFragmentManager manager) {
    this.binder = binder;
    this.manager = manager;
  }

  @Override
  public void onClick(View v) {
    // Runs before any fragment is shown, whichever path is taken.
    Runnable onClickRunnable = binder.onClickRunnable;
    if (onClickRunnable != null) {
      onClickRunnable.run();
    }
    // A true supplier picks the branch that also installs a bind listener on the default fragment;
    // both branches pick the fragment the same way.
    if ((Boolean) binder.openAccountMenuExpanded.get()) {
      // Fails unless called on the main thread, before any fragment work.
      ThreadUtil.ensureMainThread();
      FragmentInjectables fragmentInjectablesForBento = manager.fragmentInjectablesForBento;
      AppCompatDialogFragment fragment;
      // Null injectables mean no Bento setup, so the default fragment is used.
      if (fragmentInjectablesForBento == null) {
        OgDialogFragment accountMenuFragment = manager.getInitializedAccountMenuFragment();
        fragment = accountMenuFragment;
        accountMenuFragment.setOnBindViewProvidersToLayoutListener(
            new AccountMenuFragmentManager$$ExternalSyntheticLambda0(accountMenuFragment));
      } else {
        fragment = manager.getOrCreateBentoFragment(fragmentInjectablesForBento, manager.accountMenuManager);
      }
      // Shows the chosen fragment only when it is needed.
      manager.showIfNeeded(fragment);

    } else {
      ThreadUtil.ensureMainThread();
      FragmentInjectables fragmentInjectablesForBento = manager.fragmentInjectablesForBento;
      manager.showIfNeeded(fragmentInjectablesForBento == null
          ? manager.getInitializedAccountMenuFragment()
          : manager.getOrCreateBentoFragment(fragmentInjectablesForBento, manager.accountMenuManager));
    }
  }

}
