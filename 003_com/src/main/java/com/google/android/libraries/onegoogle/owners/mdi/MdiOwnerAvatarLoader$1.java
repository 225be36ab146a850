/*
 * Logging-only callback for avatar loads: success does nothing, and a failure is logged as a
 * warning with its class name unless it is an MdiNotAvailableException.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

final class MdiOwnerAvatarLoader$1 implements FutureCallback {
    public MdiOwnerAvatarLoader$1() {
    }

    public final void onFailure(Throwable t) {
        if (!(t instanceof MdiNotAvailableException)) {
            Log.w("OneGoogle", String.format("Failed to load owner avatar. exception type: %s", t.getClass().getName()));
        }
    }

    public final void onSuccess(Object obj) {
    }
}
