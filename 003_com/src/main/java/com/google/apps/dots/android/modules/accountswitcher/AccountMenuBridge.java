package com.google.apps.dots.android.modules.accountswitcher;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;
import com.google.common.collect.ImmutableList;

/** What the app puts into the account menu: its own actions and the settings and help clicks. */
public interface AccountMenuBridge {
  ImmutableList<CustomActionSpec> getCustomActions(Activity activity);

  View.OnClickListener getHelpFeedbackActionOnClickListener(Activity activity);

  View.OnClickListener getSettingsActionOnClickListener(Activity activity);

  void onSelectedAccountChanged(String selectedAccountName);
}
