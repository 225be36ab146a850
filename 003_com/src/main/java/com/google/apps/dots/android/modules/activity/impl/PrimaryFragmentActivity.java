package com.google.apps.dots.android.modules.activity.impl;

/**
 * Base of the activities that host one primary fragment (home, start, reading, search...). The
 * flag says whether the activity's async work runs in the user's scope, so it is dropped on an
 * account change; it does unless a subclass says otherwise (the start activity runs before an
 * account is known).
 */
public abstract class PrimaryFragmentActivity extends NSActivityImpl {

  protected PrimaryFragmentActivity() {
    this(true);
  }

  protected PrimaryFragmentActivity(boolean userScope) {
    super(userScope);
  }
}
