package com.google.android.libraries.social.populous.android;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

/** Reports a controller that could not be made; sessions then report the error on each query. */
final class AutocompleteBase$2 implements FutureCallback {
  private final AutocompleteBase base;

  AutocompleteBase$2(AutocompleteBase base) {
    this.base = base;
  }

  @Override
  public void onSuccess(Object controller) {}

  @Override
  public void onFailure(Throwable t) {
    Log.e("Autocomplete", "Failed to create the autocomplete controller", t);
  }
}
