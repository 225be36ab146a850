/*
 * Ties an account observer's lifetime to a root view's window attachment: the observer is
 * registered on the helper's accounts model while the view is attached and unregistered when it
 * detaches, so the model holds no reference to it in between.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;

final class BindRootHelper$AttachListener implements View.OnAttachStateChangeListener {
    final BindRootHelper helper;
    private final AvailableAccountsModelObserver accountObserver;

    public BindRootHelper$AttachListener(BindRootHelper helper, View root, int i) {
        this.helper = helper;
        // The observer is built once, so the same instance that is registered on attach is the one
        // unregistered on detach.
        this.accountObserver = new BindRootHelper$AttachListener$1(this, root, i);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        AccountsModelInterface accountsModel = this.helper.accountsModel;
        AvailableAccountsModelObserver availableAccountsModelObserver = this.accountObserver;
        accountsModel.registerObserver(availableAccountsModelObserver);
        // The observer hears nothing while unregistered, so changes made during detachment would
        // be missed; the current selection is pushed at once instead, though only after the model
        // has loaded.
        if (accountsModel.isModelLoaded()) {
            availableAccountsModelObserver.onSelectedAccountChanged(accountsModel.getSelectedAccount());
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        this.helper.accountsModel.unregisterObserver(this.accountObserver);
    }
}
