/*
 * A one-way flag with listeners. Registration and shutdown take the same lock, so each listener is
 * told exactly once: either by shutdown, or at registration if shutdown came first. Listeners are
 * always called outside the lock.
 */
package com.google.android.libraries.performance.primes;

import java.util.ArrayList;
import java.util.List;

/**
 * Primes' off switch. Once shut down it stays down; a listener registered after that is told at
 * once and false is returned.
 */
public final class Shutdown {
    private final List<ShutdownListener> listeners = new ArrayList<>();
    public volatile boolean shutdown;

    public boolean isShutdown() {
        return shutdown;
    }

    public boolean registerShutdownListener(ShutdownListener listener) {
        synchronized (listeners) {
            if (!shutdown) {
                listeners.add(listener);
                return true;
            }
        }
        // Runs on the registering thread; an exception here reaches the caller, unlike those
        // thrown during shutdown.
        listener.onShutdown();
        return false;
    }

    public void shutdown() {
        List<ShutdownListener> toNotify;
        synchronized (listeners) {
            if (shutdown) {
                return;
            }
            shutdown = true;
            // The list is copied and cleared under the lock, so a second shutdown call tells no
            // one again.
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ShutdownListener listener : toNotify) {
            try {
                listener.onShutdown();
            } catch (RuntimeException e) {
                PrimesLog.w("Primes", "Error in shutdown listener", e);
            }
        }
    }
}
