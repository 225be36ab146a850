/*
 * Wires the account menu to the app's account state: the constructor rebuilds the injected
 * AccountMenuManager with Settings and Help & Feedback common actions and the bridge's custom
 * actions, then registers itself and the accounts-model updater as observers of the activity
 * lifecycle. Between onStart and onStop it listens to two sources, changes in the menu's accounts
 * model and account switches reported by AuthHelper. Both route to updateAccountSelectedInUi,
 * which makes the menu's selected account match the current account stored in Preferences.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import android.accounts.Account;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager$Builder;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$ActionType;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_ActionSpec$Builder;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures$Builder;
import com.google.android.libraries.onegoogle.accountmenu.features.AutoValue_AccountMenuFeatures$Builder;
import com.google.android.libraries.onegoogle.accountmenu.features.collapsibleaccountmanagement.AutoValue_CollapsibleAccountManagementFeatureImpl;
import com.google.android.libraries.onegoogle.accountmenu.features.collapsibleaccountmanagement.AutoValue_CollapsibleAccountManagementFeatureImpl$Builder;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.apps.dots.android.modules.auth.AccountSwitchListener;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.Iterator;

public final class AccountMenuManagerDelegate implements DefaultLifecycleObserver {
    public final AccountMenuBridge accountMenuBridge;
    /**
     * Not the manager passed to the constructor but a rebuilt copy whose features hold the actions
     * configured below; callers should use this instance.
     */
    public final AccountMenuManager accountMenuManager;
    private final AuthHelper authHelper;
    private final AccountSwitchListener accountSwitchListener;
    private final Preferences preferences;
    // Keeps the account shown as selected in the menu in sync with the app's current account.
    private final AvailableAccountsModelObserver availableAccountsModelObserver = new AvailableAccountsModelObserver() {
        @Override // com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver
        public final void onAvailableAccountsChanged(AccountsModel availableAccountsModel) {
            AccountMenuManagerDelegate.this.updateAccountSelectedInUi(availableAccountsModel);
        }

        @Override // com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver
        public final void onSelectedAccountChanged(int selectedIndex, AccountsModel availableAccountsModel) {
            AccountMenuManagerDelegate.this.updateAccountSelectedInUi(availableAccountsModel);
        }
    };

    public AccountMenuManagerDelegate(FragmentActivity activity, AccountMenuManager accountMenuManager, GmsheadAccountsModelUpdater gmsheadAccountsModelUpdater, AccountMenuBridge accountMenuBridge, AuthHelper authHelper, Preferences preferences) {
        // Starting from toBuilder keeps every setting of the injected manager; only its features
        // are replaced before build.
        AccountMenuManager$Builder builder = accountMenuManager.toBuilder();
        AccountMenuFeatures$Builder featuresBuilder = AccountMenuFeatures.newBuilder();
        // The launcher app name fills the placeholder of the Settings label string.
        String appName = activity.getString(R.string.launcher_app_name);
        View.OnClickListener onClickListener = accountMenuBridge.getSettingsActionOnClickListener(activity);
        ActionSpec$Builder settingsActionBuilder = ActionSpec.newBuilder();
        settingsActionBuilder.setId$ar$ds$e29a87cd_0(R.id.og_ai_settings);
        settingsActionBuilder.setIconResId$ar$ds$3729c505_0(R.drawable.quantum_gm_ic_settings_vd_theme_24);
        settingsActionBuilder.setLabel$ar$ds(activity.getString(R.string.og_app_settings, appName));
        settingsActionBuilder.setVeId$ar$ds(90537);
        ((AutoValue_ActionSpec$Builder) settingsActionBuilder).onClickListener = onClickListener;
        // Both common actions are also shown in incognito mode.
        settingsActionBuilder.setVisibleOnIncognito$ar$ds(true);
        settingsActionBuilder.setActionType$ar$ds(ActionSpec$ActionType.SETTINGS);
        ActionSpec firstAction = settingsActionBuilder.build();
        View.OnClickListener onClickListener3 = accountMenuBridge.getHelpFeedbackActionOnClickListener(activity);
        ActionSpec$Builder helpActionBuilder = ActionSpec.newBuilder();
        helpActionBuilder.setId$ar$ds$e29a87cd_0(R.id.og_ai_help_and_feedback);
        helpActionBuilder.setIconResId$ar$ds$3729c505_0(R.drawable.quantum_gm_ic_help_outline_vd_theme_24);
        helpActionBuilder.setLabel$ar$ds(activity.getString(R.string.og_help_feedback));
        helpActionBuilder.setVeId$ar$ds(90538);
        ((AutoValue_ActionSpec$Builder) helpActionBuilder).onClickListener = onClickListener3;
        helpActionBuilder.setVisibleOnIncognito$ar$ds(true);
        helpActionBuilder.setActionType$ar$ds(ActionSpec$ActionType.HELP_AND_FEEDBACK);
        ActionSpec secondAction = helpActionBuilder.build();
        // The list order is settings first, then help and feedback.
        featuresBuilder.setCommonActions$ar$ds(ImmutableList.of(firstAction, secondAction));
        AutoValue_CollapsibleAccountManagementFeatureImpl$Builder builder2 = new AutoValue_CollapsibleAccountManagementFeatureImpl$Builder();
        builder2.setFlavorCustomActions$ar$ds((ImmutableList) RegularImmutableList.EMPTY);
        ImmutableList customActions = accountMenuBridge.getCustomActions(activity);
        // Throws IllegalArgumentException when the bridge supplies more than four actions, so five
        // custom actions make construction fail.
        Preconditions.checkArgument(customActions.size() <= 4, "Custom actions are limited to up to 4 items.");
        builder2.setFlavorCustomActions$ar$ds(customActions);
        // Performs the required-property check that an AutoValue build step would; the impl is
        // then constructed directly from the builder's fields.
        String str = builder2.flavorCustomActions == null ? " flavorCustomActions" : "";
        if (!str.isEmpty()) {
            String valueOf = String.valueOf(str);
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
        }
        AutoValue_CollapsibleAccountManagementFeatureImpl collapsibleAccountManagementFeatureImpl = new AutoValue_CollapsibleAccountManagementFeatureImpl(builder2.commonCards, builder2.flavorCustomActions, builder2.dynamicCards);
        ((AutoValue_AccountMenuFeatures$Builder) featuresBuilder).flavorsFeature = collapsibleAccountManagementFeatureImpl;
        AccountMenuFeatures features = featuresBuilder.build();
        ((AutoValue_AccountMenuManager$Builder) builder).features = features;
        // The result is assigned to the field only, while the injected manager itself is left as
        // it was.
        this.accountMenuManager = builder.build();

        this.accountMenuBridge = accountMenuBridge;
        this.authHelper = authHelper;
        this.preferences = preferences;
        this.accountSwitchListener = new AccountSwitchListener() {
            @Override
            public final void onAccountSwitch(Account account, Account account2) {
                // Reads the accounts model from the accountMenuManager parameter captured here,
                // not from the rebuilt field.
                AccountMenuManagerDelegate.this.updateAccountSelectedInUi(((AutoValue_AccountMenuManager) accountMenuManager).accountsModel);
            }
        };
        // Registering with the lifecycle is what makes onStart and onStop run; the updater is
        // registered as a separate observer after this one.
        activity.getLifecycle().addObserver(this);
        activity.getLifecycle().addObserver(gmsheadAccountsModelUpdater);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        AccountsModel accountsModel = ((AutoValue_AccountMenuManager) this.accountMenuManager).accountsModel;
        // Syncs once before registering, so the menu reflects the current account immediately, not
        // only after the next model change or switch.
        updateAccountSelectedInUi(accountsModel);
        accountsModel.registerObserver(this.availableAccountsModelObserver);
        // Registrations here are paired with the removals in onStop; a second onStart without an
        // intervening onStop would register the same objects again.
        this.authHelper.registerAccountSwitchListener(this.accountSwitchListener);
    }

    @Override
    public final void onStop$ar$ds() {
        ((AutoValue_AccountMenuManager) this.accountMenuManager).accountsModel.unregisterObserver(this.availableAccountsModelObserver);
        this.authHelper.unregisterAccountSwitchListener(this.accountSwitchListener);
    }

    /**
     * Selects, in the menu's model, the device account whose name equals the current account from
     * Preferences. For example, with current account "user2" and available accounts ["user1",
     * "user2"], the second entry becomes selected. Every early return leaves the selection
     * unchanged.
     */
    public final void updateAccountSelectedInUi(AccountsModel accountsModel) {
        Account selectedAccount = this.preferences.global().getCurrentAccount();
        // No current account, or one for which isZwiebackAccount returns true, means there is
        // nothing to select.
        if (SignedOutUtil.isZwiebackAccount(selectedAccount) || selectedAccount == null) {
            return;
        }
        if (accountsModel.getAvailableAccounts() == null || accountsModel.getAvailableAccounts().isEmpty()) {
            return;
        }
        String name = selectedAccount.name;
        DeviceOwner deviceOwner = null;
        if (accountsModel.getAvailableAccounts() != null) {
            Iterator it = accountsModel.getAvailableAccounts().listIterator();
            while (it.hasNext()) {
                DeviceOwner deviceOwner2 = (DeviceOwner) it.next();
                // Matching uses String.equals, so it is exact and case-sensitive; the first match
                // wins.
                if (deviceOwner2.accountName().equals(name)) {
                    deviceOwner = deviceOwner2;
                    break;
                }
            }
        }
        // A current account that is not among the device accounts is not selected.
        if (deviceOwner == null) {
            return;
        }
        accountsModel.availableAccountsModel.setSelectedAccountInternal$ar$edu$ar$ds(deviceOwner);
    }

    @Override
    public final void onResume$ar$ds() {
    }

    @Override
    public final void onPause$ar$ds() {
    }

    @Override
    public final void onDestroy$ar$ds() {
    }
}
