/*
 * Opens a settings page of the named account: OctarineHelper builds the intent from the account
 * name, the resource key, an absent optional and the app identifier, and the intent starts from
 * the view's context.
 */
package com.google.android.libraries.onegoogle.account.settings;

import android.view.View;

import com.google.android.libraries.onegoogle.common.OctarineHelper;
import com.google.common.base.Optional;
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey;

/** Opens a page of a Google account's settings. */
public final class AccountSettings {
    private AccountSettings() {
    }

    public static void startSettingsActivityForGaiaAccount$ar$ds(View view, String accountName, ResourceKey resourceKey, Optional appIdentifier) {
        view.getContext().startActivity(OctarineHelper.buildSettingsWithResourceKeyIntent(accountName, resourceKey, Optional.absent(), appIdentifier));
    }
}
