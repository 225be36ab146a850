/*
 * Ties the binder's accounts model to the view's lifetime by registering the observer while the
 * view is attached and removing it on detach.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;

final class AccountMenuViewBinderAttachListener implements View.OnAttachStateChangeListener {

  final AccountMenuViewBinder binder;
  final AvailableAccountsModelObserver observer;

  public AccountMenuViewBinderAttachListener(AccountMenuViewBinder binder, AvailableAccountsModelObserver observer) {
    this.observer = observer;
    this.binder = binder;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    AccountsModel accountsModel = binder.accountsModel;
    accountsModel.registerObserver(observer);
    // Covers a model that finished loading before attach: the observer missed that event, so it is
    // called directly here.
    if (accountsModel.isModelLoaded()) {
      observer.onModelLoaded();
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Undoes the attach-time registration, so a detached view is not redrawn by later model
    // events.
    binder.accountsModel.unregisterObserver(observer);
  }
}
