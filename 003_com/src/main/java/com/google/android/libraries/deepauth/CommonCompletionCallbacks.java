/*
 * Wraps a completion state object so callbacks built in this package can reach it.
 */
package com.google.android.libraries.deepauth;

public final class CommonCompletionCallbacks {
    public final CompletionStateImpl completionState;

    CommonCompletionCallbacks(CompletionStateImpl completionStateImpl) {
        this.completionState = completionStateImpl;
    }
}
