/*
 * Completes a future once every expected package has been accounted for: it starts with a copy of
 * the package set, removes the package named by each received intent, and sets the future when the
 * set becomes empty.
 */
package com.google.android.libraries.storage.protostore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Platform;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashSet;
import java.util.Set;

final class MultiAppIntentSignalService$CountDownReceiver extends BroadcastReceiver {
    public final SettableFuture completionFuture;
    public final Set pendingIntentPackages;
    public final Object lock;

    public MultiAppIntentSignalService$CountDownReceiver(final Set set) {
        this.completionFuture = SettableFuture.create();
        this.pendingIntentPackages = new HashSet();
        this.lock = new Object();
        this.pendingIntentPackages.addAll(set);
        // Covers an empty input set, which completes the future at once because no reply will
        // arrive to do it.
        this.completeFutureIfAllIntentsReceived();
    }

    private final void completeFutureIfAllIntentsReceived() {
        synchronized (this.lock) {
            if (this.pendingIntentPackages.isEmpty()) {
                this.completionFuture.set(null);
            }
        }
    }

    public final void onReceive(final Context context, final Intent intent) {
        // A null package becomes the empty string, which removes nothing unless the empty string
        // was one of the expected packages.
        final String nullToEmpty = Platform.nullToEmpty(intent.getPackage());
        synchronized (this.lock) {
            this.pendingIntentPackages.remove((Object)nullToEmpty);
        }
        this.completeFutureIfAllIntentsReceived();
    }
}
