/*
 * Handles the recruitment dialog's buttons. On the positive button it gathers the names of Google
 * accounts that AccountUtil.isGooglerAccount accepts, one per line. It then opens an email
 * composer addressed to the signup list, with those names in the body.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.common.base.Platform;

import java.util.Locale;

/** Handles click for the recruitment dialog in DogfoodRecruitmentUtil. */
public final class DogfoodRecruitmentClickListener implements DialogInterface.OnClickListener {

  private final DogfoodRecruitmentUtil util;
  private final Activity activity;

  public DogfoodRecruitmentClickListener(DogfoodRecruitmentUtil util, Activity activity) {
    this.util = util;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      StringBuilder stringBuilder = new StringBuilder();
      for (Account account : AccountUtil.getAllGoogleAccounts(util.accountManagerDelegate)) {
        if (AccountUtil.isGooglerAccount(account)) {
          stringBuilder.append(account.name).append("\n");
        }
      }
      String[] targetAddress =
          new String[] {"dogfood-signup@lists.example"};
      String userAccounts = stringBuilder.toString();
      String userEmail =
          String.format(Locale.US, "Please add me to the Dailyfeed Dogfood group.\n\nMy accounts:\n%s",
              userAccounts);
      // If no account qualified, no email is started, but the dialog is still marked shown below.
      if (!Platform.stringIsNullOrEmpty(userAccounts)) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        // With ACTION_SENDTO and a bare mailto: URI, the recipients come only from EXTRA_EMAIL.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, targetAddress);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Join Dailyfeed Dogfood Group.");
        intent.putExtra(Intent.EXTRA_TEXT, userEmail);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
      }
    }
    // Runs for every button, so a dismissed dialog counts as shown just like an accepted one.
    util.setRecruitmentDialogShown.run();
  }
}
