/*
 * Declares a cancellation flag that can be polled or listened to for cancellation.
 */
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract void onCanceledRequested$ar$ds(OnTokenCanceledListener onTokenCanceledListener);
}
