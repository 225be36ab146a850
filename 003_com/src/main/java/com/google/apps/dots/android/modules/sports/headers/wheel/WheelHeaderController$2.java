package com.google.apps.dots.android.modules.sports.headers.wheel;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.UncheckedCallback;

/**
 * Runs on BIND_MAIN once the preferences task has finished, so the header's list reloads after any
 * write has been made.
 */
final class WheelHeaderController$2 extends UncheckedCallback {
    final /* synthetic */ DataList data;

    public WheelHeaderController$2(DataList dataList) {
        this.data = dataList;
    }

    @Override
    public final void onSuccess(Object result) {
        data.invalidateData(true);
    }
}
