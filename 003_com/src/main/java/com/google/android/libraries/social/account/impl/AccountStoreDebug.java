/*
 * Exposes the account store's contents to debug tooling: as a dumpable it writes the store's own
 * string dump to the given writer, and as a debug target it holds a single action named print.
 */
package com.google.android.libraries.social.account.impl;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.debug.dump.Dumpable;
import com.google.android.libraries.stitch.debug.poke.DebugAction;
import com.google.android.libraries.stitch.debug.poke.DebugTarget;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

/**
 * A debug target for inspecting account store data.
 */
public final class AccountStoreDebug implements Dumpable, DebugTarget {
  /**
   * The cast fixes the element type of this fixed-size list as DebugTarget.Action.
   */
  private final List<DebugTarget.Action> actions = Arrays.asList(
      (DebugTarget.Action) new DebugAction("print") {});

  private final AccountStore accountStore;

  public AccountStoreDebug(AccountStore accountStore) {
    this.accountStore = accountStore;
  }

  @Override
  public void dump(PrintWriter writer) {
    // Whatever dumpToString returns is appended unchanged in one call.
    writer.append(accountStore.dumpToString());
  }
}
