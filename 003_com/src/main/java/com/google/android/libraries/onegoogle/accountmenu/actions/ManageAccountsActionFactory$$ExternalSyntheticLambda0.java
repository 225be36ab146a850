/*
 * Click listener that forwards the clicked view to the manage-accounts listener configured on the
 * account menu manager. It passes along the account selected at the moment of the click, not at
 * the time the listener was created.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuClickListeners;

/** Forwards clicks to the manage accounts click listener with the selected account. */
public final class ManageAccountsActionFactory$$ExternalSyntheticLambda0 implements View.OnClickListener {

	public final AccountMenuManager manager;

	public ManageAccountsActionFactory$$ExternalSyntheticLambda0(AccountMenuManager accountMenuManager) {
		this.manager = accountMenuManager;
	}

	@Override
	public final void onClick(View view) {
		((AutoValue_AccountMenuClickListeners) manager.clickListeners()).manageAccountsClickListener
				.onClick(view, manager.accountsModel().getSelectedAccount());
	}
}
