/*
 * Holds mutator UIs in a map that, being a LinkedHashMap, keeps insertion order, and empties that
 * map whenever the account-switch callback fires.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator;

import com.google.apps.dots.android.modules.auth.AccountSwitchListener;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class InFeedMutatorStore implements AccountSwitchListener {
  public final Map mutatorUis = new LinkedHashMap();
  public boolean hasRegisteredAccountSwitchListener;

  public void addNewMutatorUi(InFeedMutatorNewUiEvent event, InFeedMutatorFragmentData data) {
    throw null;
  }

  @Override
  public final void onAccountSwitch() {
    // Entries built for the previous account are dropped all at once, so none carry over to the
    // new account.
    mutatorUis.clear();
  }

  public abstract void supportedType$ar$edu$ar$ds();
}
