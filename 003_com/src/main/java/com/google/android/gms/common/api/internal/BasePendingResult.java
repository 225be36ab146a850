/*
 * Shared state lives under lock, and a latch with count 1 marks readiness. The first setResult
 * wins; later ones, and any that arrive after cancel, are dropped. setFailedResult and cancel
 * build their results through the subclass's createFailedResult. Reading a result through await or
 * a callback goes through consume(), which marks it consumed and tells the consumed callback.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A PendingResult that is set once: await() blocks until then, and a callback set with
 * setResultCallback runs on the result's looper once the result is there.
 */
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    private final Object lock = new Object();
    /**
     * Counting down to zero is what makes isReady() true and releases any thread blocked in
     * await().
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final Handler handler;
    private ResultCallback<? super R> callback;
    private R result;
    private boolean canceled;
    private boolean consumed;
    /**
     * This is told on each consume(), so it can be told more than once if the result is read
     * several times.
     */
    private UnconsumedApiCalls.ResultConsumedCallback consumedCallback;

    protected BasePendingResult(GoogleApiClient client) {
        // A null client, or a client with no looper, falls back to the main looper for callbacks.
        this(client != null ? client.getLooper() : Looper.getMainLooper());
    }

    protected BasePendingResult(Looper looper) {
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public void setResult(R value) {
        ResultCallback<? super R> toCall;
        synchronized (lock) {
            // A result that is already set, or a canceled call, drops this value without notice.
            if (isReady() || canceled) {
                return;
            }
            result = value;
            latch.countDown();
            // The callback is read under the lock but delivered outside it, so the post to the
            // handler happens without holding the lock.
            toCall = callback;
        }
        if (toCall != null) {
            deliver(toCall);
        }
    }

    /** Ends the call with createFailedResult(status) unless it already has a result. */
    public final void setFailedResult(Status status) {
        synchronized (lock) {
            // This check avoids building a failed result that would be dropped anyway. setResult
            // checks again under its own lock.
            if (isReady()) {
                return;
            }
        }
        setResult(createFailedResult(status));
    }

    private void deliver(ResultCallback<? super R> toCall) {
        // The callback always runs later on the handler's looper, even when the result was ready
        // as it was set. It receives whatever result is current at that time.
        handler.post(() -> toCall.onResult(consume()));
    }

    private R consume() {
        synchronized (lock) {
            consumed = true;
            if (consumedCallback != null) {
                consumedCallback.onConsumed(this);
            }
            return result;
        }
    }

    @Override
    public final R await() {
        try {
            // After an interrupt, the call ends with RESULT_INTERRUPTED unless a result was
            // already set, and consume() then returns that result.
            latch.await();
        } catch (InterruptedException e) {
            setFailedResult(Status.RESULT_INTERRUPTED);
        }
        return consume();
    }

    @Override
    public final R await(long time, TimeUnit unit) {
        try {
            // For example, await(5, SECONDS) with no result after five seconds sets
            // createFailedResult(RESULT_TIMEOUT) and returns it. A result set in time is returned
            // as is.
            if (!latch.await(time, unit)) {
                setFailedResult(Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            setFailedResult(Status.RESULT_INTERRUPTED);
        }
        return consume();
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            // A call whose result was already read cannot be canceled any more.
            if (canceled || consumed) {
                return;
            }
        }
        // The CANCELED failed result is set before the flag is raised, because setResult ignores
        // canceled calls. If a result already existed, it stays, but the call is still marked
        // canceled.
        setResult(createFailedResult(Status.RESULT_CANCELED));
        synchronized (lock) {
            canceled = true;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> resultCallback) {
        synchronized (lock) {
            // A ready result is posted at once. Otherwise only one waiting callback is kept, and a
            // later call replaces the earlier one.
            if (isReady()) {
                deliver(resultCallback);
            } else {
                callback = resultCallback;
            }
        }
    }

    public final void setResultConsumedCallback(UnconsumedApiCalls.ResultConsumedCallback resultConsumedCallback) {
        synchronized (lock) {
            consumedCallback = resultConsumedCallback;
        }
    }

    /** Cancels the call; returns whether it is canceled now. */
    public final boolean cancelUnlessTransform() {
        // This returns false only when cancel() returned early, that is, when the result had
        // already been consumed.
        cancel();
        return isCanceled();
    }
}
