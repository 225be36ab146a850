/*
 * Holds the preferences and content edition account state it is given, in public final fields set
 * once by the constructor; it has no behavior of its own.
 */
package com.google.apps.dots.android.modules.revamp.shared.account;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.shared.contentedition.ContentEditionAccountStateImpl;

public final class AccountCallbacksImpl {

  public final Preferences preferences;
  public final ContentEditionAccountStateImpl contentEditionAccountState$ar$class_merging;

  public AccountCallbacksImpl(
      Preferences preferences,
      ContentEditionAccountStateImpl contentEditionAccountState
  ) {
    this.preferences = preferences;
    this.contentEditionAccountState$ar$class_merging = contentEditionAccountState;
  }
}
