/*
 * Ties an AccountMenuDiscBinder to a view's window attachment. On attach it adds the binder's
 * lifecycle observer to the owner's lifecycle, and that observer then drives model and disc
 * listener registration. On detach it removes that observer and also unregisters the binder's
 * model observer and disc data listener directly. This way nothing stays registered even if the
 * lifecycle never reached its pause or stop callbacks.
 */
package com.google.android.libraries.onegoogle.accountmenu;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;

public final class AccountMenuDiscAttachStateListener implements View.OnAttachStateChangeListener {

  private final LifecycleOwner lifecycleOwner;
  private final AccountMenuDiscBinder binder;

  public AccountMenuDiscAttachStateListener(
      LifecycleOwner lifecycleOwner, AccountMenuDiscBinder binder) {
    this.lifecycleOwner = lifecycleOwner;
    this.binder = binder;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    lifecycleOwner.getLifecycle().addObserver(binder.lifecycleObserver);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    lifecycleOwner.getLifecycle().removeObserver(binder.lifecycleObserver);
    ((AutoValue_AccountMenuManager) binder.accountMenuManager).accountsModel
        .unregisterObserver(binder.modelObserver);
    binder.accountDisc.removeOnDataChangedListener(binder.discDataChangeListener);
  }
}
