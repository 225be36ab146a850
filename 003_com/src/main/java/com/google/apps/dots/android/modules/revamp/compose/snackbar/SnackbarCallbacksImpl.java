/*
 * Holds the snackbar to show, or null when there is none, in a state flow. showSnackbar and
 * clearSnackbar replace the value, and readers observe it through the read-only snackbarState.
 */
package com.google.apps.dots.android.modules.revamp.compose.snackbar;

import com.google.apps.dots.android.modules.revamp.shared.SnackbarState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SnackbarCallbacksImpl {
    private final MutableStateFlow _snackbarState;
    public final StateFlow<SnackbarState> snackbarState;

    public SnackbarCallbacksImpl() {
        // Starts with no snackbar.
        MutableStateFlow<SnackbarState> initial = StateFlowKt.MutableStateFlow(null);
        this._snackbarState = initial;
        this.snackbarState = FlowKt.asStateFlow(initial);
    }

    public final void clearSnackbar() {
        Object value;
        // The compare-and-set loop retries until its write succeeds; the new value never depends
        // on the old one, so the loop always ends with null stored.
        do {
            value = _snackbarState.getValue();
        } while (!_snackbarState.compareAndSet(value, (SnackbarState) null));
    }

    /**
     * A new state overwrites whatever is showing. Passing null has the same effect as
     * clearSnackbar.
     */
    public final void showSnackbar(SnackbarState state) {
        Object value;
        do {
            value = _snackbarState.getValue();
        } while (!_snackbarState.compareAndSet(value, state));
    }
}
