/*
 * Click listener that logs a fixed event through a LoggerWrapper, tagged with the account selected
 * at click time, then calls the wrapped listener with the same view.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.view.View;

final class LoggerWrapperLoggingClickListener implements View.OnClickListener {
    private final int eventCode;
    private final View.OnClickListener listener;
    private final LoggerWrapper wrapper;

    /**
     * Logging always runs before the delegate.
     */
    public final void onClick(View view) {
        this.wrapper.logEvent$ar$edu$3d7027c8_0(this.eventCode, this.wrapper.accountsModel.getSelectedAccount());
        this.listener.onClick(view);
    }

    LoggerWrapperLoggingClickListener(LoggerWrapper<?> wrapper2, int eventCode2, View.OnClickListener listener2) {
        this.wrapper = wrapper2;
        // The event code is always 43, whatever is passed in.
        this.eventCode = 43;
        this.listener = listener2;
    }
}
