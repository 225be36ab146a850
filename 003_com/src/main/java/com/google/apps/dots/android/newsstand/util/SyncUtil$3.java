/*
 * Callback attached to the deferred full sync's future. It ignores the result and only logs: a
 * debug line on success, or a warning carrying the throwable on failure.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.common.util.concurrent.FutureCallback;

/** Reports how the deferred full sync ended. */
final class SyncUtil$3 implements FutureCallback {
    final SyncUtil this$0;

    SyncUtil$3(SyncUtil syncUtil) {
        this.this$0 = syncUtil;
    }

    @Override
    public final void onSuccess(Object result) {
        SyncUtil.LOGD.d("Deferred full sync finished");
    }

    @Override
    public final void onFailure(Throwable throwable) {
        SyncUtil.LOGD.w(throwable, "Deferred full sync failed");
    }
}
