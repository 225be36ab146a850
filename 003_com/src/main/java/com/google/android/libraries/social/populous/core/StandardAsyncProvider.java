/*
 * Caches one asynchronously loaded value, and hands callers a load that is still pending instead
 * of starting another. getOrUpdate and updateIfNeeded start a load through the subclass's
 * createFuture. The callback added in runUpdate stores the outcome through setValueInternal,
 * checked against the version read when the load began. setValue and invalidate both move the
 * version forward, so a load already in flight can no longer store its result. Callers and
 * callbacks share the value, the pending future and the version, and every method that changes
 * them is synchronized.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Common Implementation of AsyncProvider */
public abstract class StandardAsyncProvider implements AsyncProvider {

    /**
     * Starts at 1 and rises on each successful setValueInternal and each invalidate. A load stores
     * its result only if the version still equals the number read when that load started.
     */
    public final AtomicInteger version;
    public final FutureCallback additionalCallback;
    public final AtomicReference value;
    public final AtomicReference currentFuture;

    public StandardAsyncProvider(FutureCallback callback) {
        this.additionalCallback = callback;
        this.version = new AtomicInteger(1);
        this.value = new AtomicReference();
        this.currentFuture = new AtomicReference();
    }

    public final Optional getCurrentValue() {
        Object value = this.value.get();
        ListenableFuture future = (ListenableFuture) this.currentFuture.get();
        // A finished load whose callback has not yet run is read straight from its future, and a
        // failed one reads as absent. A load that produced null also gives absent through
        // fromNullable.
        if (value == null && future != null && future.isDone()) {
            try {
                value = Futures.getDone(future);
            } catch (ExecutionException e) {
                return Absent.INSTANCE;
            }
        }
        return Optional.fromNullable(value);
    }

    public final synchronized ListenableFuture getOrUpdate() {
        Object value = this.value.get();
        ListenableFuture future = (ListenableFuture) this.currentFuture.get();
        // A held value is wrapped in an already-completed future. Without one, a pending load is
        // shared rather than started again.
        if (value != null) {
            return Futures.immediateFuture(value);
        }
        return future != null ? future : runUpdate();
    }

    public final synchronized void setValue(Object value) {
        setValueInternal(value, this.version.get());
    }

    /** Stores the value only if no other update happened since {@code expectedVersion} was read. */
    public final synchronized void setValueInternal(Object value, int expectedVersion) {
        // Example: a load starts at version 3 and invalidate then makes the version 4. The load's
        // callback passes 3, the compare-and-set fails, and its result is dropped.
        if (this.version.compareAndSet(expectedVersion, expectedVersion + 1)) {
            this.value.set(value);
            this.currentFuture.set(null);
        }
    }

    public final synchronized void updateIfNeeded() {
        if (this.value.get() == null && this.currentFuture.get() == null) {
            runUpdate();
        }
    }

    private synchronized ListenableFuture runUpdate() {
        // Read before createFuture so that a setValue or invalidate during the load moves the
        // version past this number.
        int versionAtStart = this.version.get();
        ListenableFuture createFuture = createFuture();
        Futures.addCallback(
                createFuture,
                new FutureCallback() {
                    public final void onFailure(Throwable throwable) {
                        // Storing null also clears the pending future, so the next getOrUpdate
                        // starts a fresh load. The failure is then passed to the callback given at
                        // construction.
                        setValueInternal(null, versionAtStart);
                        additionalCallback.onFailure(throwable);
                    }

                    public final void onSuccess(Object result) {
                        setValueInternal(result, versionAtStart);
                        Optional optional = (Optional) result;
                    }
                },
                DirectExecutor.INSTANCE);
        // Recorded so that getOrUpdate hands later callers this same future while the load runs.
        this.currentFuture.set(createFuture);
        return createFuture;
    }

    /** Drops the value and any running load; a load that finishes later is not stored. */
    public final synchronized void invalidate() {
        // Incrementing first is what makes the pending callback's compare-and-set in
        // setValueInternal fail.
        this.version.incrementAndGet();
        this.value.set(null);
        this.currentFuture.set(null);
    }

    /**
     * Returns the future for one load and is called while this object's lock is held.
     */
    public abstract ListenableFuture createFuture();
}
