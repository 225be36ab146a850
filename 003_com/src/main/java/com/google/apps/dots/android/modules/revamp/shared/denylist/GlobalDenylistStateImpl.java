package com.google.apps.dots.android.modules.revamp.shared.denylist;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * This class is used to store what the user has denylisted.
 */
public final class GlobalDenylistStateImpl {

  /**
   * Writable source of the denylist; readers observe it through denylist.
   */
  public final MutableStateFlow<java.util.Set<String>> _denylist;

  // Read-only view of _denylist; it is updated by modifying _denylist instead.

  public final StateFlow<java.util.Set<String>> denylist;

  public GlobalDenylistStateImpl() {
    // Starts as an empty set, so collectors never see null.
    _denylist = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
    denylist = FlowKt.asStateFlow(_denylist);
  }
}
