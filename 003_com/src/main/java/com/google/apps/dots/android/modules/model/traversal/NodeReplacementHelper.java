/*
 * Keeps a shared map whose keys are built from the current account and a post id. The map is
 * emptied whenever the device's accounts change, so entries made under the previous accounts are
 * dropped.
 */
package com.google.apps.dots.android.modules.model.traversal;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.HashMap;

public final class NodeReplacementHelper implements OnAccountsUpdateListener {
	/**
	 * The map is raw and public, so callers fill and read it directly.
	 */
	public final HashMap nodeMap = new HashMap();

	private final AccountNameManager accountNameManager;
	private final Preferences preferences;

	public NodeReplacementHelper(AccountNameManager accountNameManager, Preferences preferences) {
		this.accountNameManager = accountNameManager;
		this.preferences = preferences;
	}

	public final void clearCachedReplacementNodes() {
		nodeMap.clear();
	}

	/**
	 * With no account, the key is the bare post id. Otherwise the account's original name and the
	 * id are joined by "_", so name "a" and post "p" give "a_p".
	 */
	public final String getKey(String postId) {
		Account account = preferences.getAccount();
		if (account == null) {
			return postId;
		}
		return accountNameManager.getOriginalName(account) + "_" + postId;
	}

	@Override
	public final void onAccountsUpdated(Account[] accounts) {
		clearCachedReplacementNodes();
	}
}
