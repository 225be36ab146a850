/*
 * Frees a result only when it is a GcoreResultImpl; any other object, including null, is ignored.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;

@Deprecated
public final class GcorePendingResultFutures {
    public static void release(Object result) {
        if (result instanceof GcoreResultImpl) {
            ((GcoreResultImpl) result).release();
        }
    }
}
