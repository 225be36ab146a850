/*
 * Wraps a click listener so that each click first records a visual element event of type 4 for the
 * clicked view and then runs the wrapped listener.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.view.View;

public final class VisualElementOnClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    public VisualElementOnClickListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // The event is recorded before delegating, so it is logged even if the wrapped listener
        // throws.
        VisualElementEventUtil.record(view, 4);
        this.listener.onClick(view);
    }
}
