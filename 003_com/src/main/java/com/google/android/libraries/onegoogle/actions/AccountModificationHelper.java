package com.google.android.libraries.onegoogle.actions;

import android.content.Context;
import android.os.UserManager;

/** Whether the user may add or remove accounts (a device policy can forbid it). */
public final class AccountModificationHelper {
  private AccountModificationHelper() {}

  public static boolean isAccountModifyAllowed(Context context) {
    UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    return userManager == null || !userManager.hasUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS);
  }
}
