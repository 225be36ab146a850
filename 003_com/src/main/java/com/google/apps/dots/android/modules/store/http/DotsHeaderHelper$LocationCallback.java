/*
 * Callback for the location load used while populating request headers. A failure is only logged
 * as severe and a success does nothing here, so a failed lookup ends in a log entry rather than an
 * exception from this callback.
 */
package com.google.apps.dots.android.modules.store.http;

import _COROUTINE._BOUNDARY;

import com.google.common.util.concurrent.FutureCallback;

final class DotsHeaderHelper$LocationCallback implements FutureCallback {

    DotsHeaderHelper$LocationCallback() {
    }

    @Override
    public void onFailure(Throwable throwable) {
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(DotsHeaderHelper.logger.atSevere(), "Error loading location for populating request headers", "com/google/apps/dots/android/modules/store/http/DotsHeaderHelper$1", "onFailure", '\u0139', "DotsHeaderHelper.java", throwable);
    }

    @Override
    public void onSuccess(Object result) {
    }
}
