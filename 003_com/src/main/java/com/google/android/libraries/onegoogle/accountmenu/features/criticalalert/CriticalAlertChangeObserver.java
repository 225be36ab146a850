/*
 * Reacts to any change in the critical-alert value by posting a runnable wrapping the decoration
 * setter to the main thread. The new value itself is not read.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import androidx.lifecycle.Observer;

import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Optional;

public final class CriticalAlertChangeObserver implements Observer<Optional> {
    public final CriticalAlertDiscDecorationSetter setter;

    public CriticalAlertChangeObserver(CriticalAlertDiscDecorationSetter setter) {
        this.setter = setter;
    }

    @Override
    public final void onChanged(Optional criticalAlert) {
        ThreadUtil.postOnMainThread(new CriticalAlertRefreshRunnable(setter));
    }
}
