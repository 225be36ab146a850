/*
 * Wraps a mutable state flow of content edition state and publishes a read-only view of it; the
 * preferences passed in are only stored.
 */
package com.google.apps.dots.android.modules.revamp.shared.contentedition;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.shared.account.ContentEditionState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the content edition state of the account; it starts out unset. */
public final class ContentEditionAccountStateImpl {

  public final Preferences preferences;
  public final MutableStateFlow<ContentEditionState> _contentEditionState;

  public final StateFlow<ContentEditionState> contentEditionState;

  public ContentEditionAccountStateImpl(Preferences preferences) {
    this.preferences = preferences;

    // A state flow always has a current value, so new collectors first see null until something
    // writes a real state.
    _contentEditionState = StateFlowKt.MutableStateFlow(null);
    // The view reads through to the mutable flow, so values written to _contentEditionState reach
    // collectors of contentEditionState.
    contentEditionState = FlowKt.asStateFlow(_contentEditionState);
  }
}
