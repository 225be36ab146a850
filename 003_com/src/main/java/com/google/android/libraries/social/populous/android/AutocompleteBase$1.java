package com.google.android.libraries.social.populous.android;

import android.util.Log;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.common.util.concurrent.FutureCallback;

/** When the account is known, a logged-in one is remembered so later lookups skip the auth call. */
final class AutocompleteBase$1 implements FutureCallback {
  private final AutocompleteBase base;

  AutocompleteBase$1(AutocompleteBase base) {
    this.base = base;
  }

  @Override
  public void onSuccess(Object result) {
    base.dependencyLocator.authenticator$ar$class_merging.addPreAuthenticatedAccount((AccountData) result);
  }

  @Override
  public void onFailure(Throwable t) {
    Log.e("Autocomplete", "Failed to load the account data", t);
  }
}
