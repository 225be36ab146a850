/*
 * Callback for the people-by-id lookup future: success needs no action here, and a failure is only
 * logged as an error, with nothing retried.
 */
package com.google.android.libraries.social.populous.android;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

/** Reports a people-by-id lookup that could not be set up. */
final class AutocompleteBase$3 implements FutureCallback {
  private final AutocompleteBase base;

  AutocompleteBase$3(AutocompleteBase base) {
    this.base = base;
  }

  @Override
  public void onSuccess(Object lookup) {}

  @Override
  public void onFailure(Throwable t) {
    Log.e("Autocomplete", "Failed to create the people lookup", t);
  }
}
