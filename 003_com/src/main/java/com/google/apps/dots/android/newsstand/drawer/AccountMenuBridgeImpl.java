/*
 * Supplies the account menu with its extra entries and click handlers, and reacts to account
 * selection. Entries and listeners come from NavDrawerEntry by numeric type, while
 * getCustomActions reads the current account and cached client config through NSInject rather than
 * the injected fields. onSelectedAccountChanged maps the chosen name to an Account, then on the
 * main thread sets the account if it is valid and restarts at the app home tab.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuBridge;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class AccountMenuBridgeImpl implements AccountMenuBridge {

  public final Context context;
  private final Preferences preferences;
  public final AuthHelper authHelper;

  public AccountMenuBridgeImpl(Context context, Preferences preferences, AuthHelper authHelper) {
    this.context = context;
    this.preferences = preferences;
    this.authHelper = authHelper;
  }

  @Override
  public ImmutableList<CustomActionSpec> getCustomActions(Activity activity) {
    List<CustomActionSpec> customActionSpecs = new ArrayList<>();
    // The current account is read from globally injected preferences, so the check reflects the
    // account at call time, not when this bridge was built.
    boolean isZwiebackAccount = SignedOutUtil
        .isZwiebackAccount(NSInject.get(Preferences.class).global().getCurrentAccount());

    // Notifications are shown for every account.
    customActionSpecs.add(NavDrawerEntry.fromType(2).createItem(activity));

    // Show "my activity" for signed-in accounts.
    if (!isZwiebackAccount) {
      customActionSpecs.add(NavDrawerEntry.fromType(6).createItem(activity));
    }

    // Show consumer information only when `showTransparencyInfoNav_` is true in the cached
    // DotsShared$ClientConfig.
    ConfigUtil configUtil = NSInject.get(ConfigUtil.class);
    DotsShared$ClientConfig clientConfig = configUtil
        .getCachedConfig(NSInject.get(Preferences.class).global().getCurrentAccount());
    // A missing cached config counts as false, so the consumer information entry stays out until a
    // config has been cached for the current account.
    if (clientConfig != null && clientConfig.showTransparencyInfoNav_) {
      customActionSpecs.add(
          NavDrawerEntry.fromType(5).createItem(activity));
    }

    // A signed-in account with the flag set gets three entries in order: notifications, my
    // activity, consumer information; a zwieback account without the flag gets only notifications.
    return ImmutableList.copyOf(customActionSpecs);
  }

  @Override
  public View.OnClickListener getHelpFeedbackActionOnClickListener(Activity activity) {
    return NavDrawerEntry.fromType(4).createClickListener(activity);
  }

  @Override
  public View.OnClickListener getSettingsActionOnClickListener(Activity activity) {
    return NavDrawerEntry.fromType(3).createClickListener(activity);
  }

  @Override
  public void onSelectedAccountChanged(String selectedAccountName) {
    Account account;
    int changeType;
    // A null name means signing out, so the zwieback account is used with change type 1; a named
    // account uses change type 2.
    if (selectedAccountName == null) {
      account = SignedOutUtil.getZwiebackAccount();
      changeType = 1;
    } else {
      String currentAccountName = preferences.global().getCurrentAccount().name;
      // Reselecting the current account returns early, so no navigation happens.
      if (selectedAccountName.equals(currentAccountName)) {
        // No account change to handle.
        return;
      }
      // The account is built with the Google account type; whether it exists is checked later by
      // isValidAccount.
      account = new Account(selectedAccountName, "com.google");
      changeType = 2;
    }
    // Switch accounts and route to the app home tab.
    AsyncUtil.runOnMainThread(() -> {
      // An invalid account is not set, but the home navigation below still runs.
      if (authHelper.isValidAccount(account)) {
        authHelper.setAccount$ar$edu(account, changeType);
      }
      // The home tab is started as a new task with the back stack cleared.
      HomeIntentBuilder builder = new HomeIntentBuilder(context);
      builder.homeTab = HomeTab.APP_HOME_TAB;
      builder.startNewTask$ar$ds();
      builder.clearBackstack$ar$ds();
      builder.start();
    });
  }
}
