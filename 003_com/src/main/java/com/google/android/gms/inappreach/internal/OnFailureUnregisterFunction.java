package com.google.android.gms.inappreach.internal;

import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;

/**
 * {@link com.google.common.base.Function} applied when the last aggregated listener is removed
 * after a failed registration. It only returns a completed task.
 */
public final class OnFailureUnregisterFunction implements Function {
    /**
     * Takes no remote action and returns a task already completed with true.
     */
    @Override
    public final Object apply(Object ignored) {
        return Tasks.forResult(true);
    }
}
