/*
 * Click listener that starts the system screen for adding an account, limited to the "com.google"
 * account type; the stored accounts model is not used.
 */
package com.google.android.libraries.onegoogle.actions;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;

/** Opens the device's screen that adds a Google account. */
public final class AddAnotherAccountActionFactory$$Lambda$0 implements View.OnClickListener {
  private final AccountsModelInterface accountsModel;

  public AddAnotherAccountActionFactory$$Lambda$0(AccountsModelInterface accountsModel) {
    this.accountsModel = accountsModel;
  }

  @Override
  public void onClick(View view) {
    // FLAG_ACTIVITY_NEW_TASK lets the screen start from the view's context even when that context
    // is not an activity.
    view.getContext()
        .startActivity(
            new Intent(Settings.ACTION_ADD_ACCOUNT)
                .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"})
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
