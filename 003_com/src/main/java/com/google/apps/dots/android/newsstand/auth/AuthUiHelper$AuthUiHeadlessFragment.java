package com.google.apps.dots.android.newsstand.auth;

import android.support.v4.app.Fragment;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;

/**
 * The UI-less fragment an activity's AuthUiHelper lives in: AuthUiHelper.instanceForActivity adds
 * it under its tag once, so every call for the same activity gets the same helper. The helper's
 * scope is its own (the flow runs before any account scope exists); the helper restarts and stops
 * it per flow.
 */
public final class AuthUiHelper$AuthUiHeadlessFragment extends Fragment {
  public final AuthUiHelper authUiHelper = new AuthUiHelper(this, new NSAsyncScope());
}
