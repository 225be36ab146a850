/*
 * Holds one cancellation token that its owner can cancel and hand out.
 */
package com.google.android.gms.tasks;

public final class CancellationTokenSource {
    public final CancellationTokenImpl token = new CancellationTokenImpl();
}
