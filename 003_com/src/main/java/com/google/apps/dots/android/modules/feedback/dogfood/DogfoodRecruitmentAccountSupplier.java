/*
 * Reads the current account from the global preferences on every get call, so callers see the
 * value stored at call time rather than at construction.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.accounts.Account;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.base.Supplier;

/** Supplies the current account stored in preferences. */
public final class DogfoodRecruitmentAccountSupplier implements Supplier<Account> {

  private final Preferences preferences;

  public DogfoodRecruitmentAccountSupplier(Preferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Account get() {
    return preferences.global().getCurrentAccount();
  }
}
