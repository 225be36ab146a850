/*
 * Adapts a SafeOnClickListener$OnClickSafelyListener callback to SafeOnClickListener, so the base
 * class's activity lookup and debouncing run first and each accepted click is passed on unchanged.
 */
package com.google.apps.dots.android.modules.widgets;

import android.app.Activity;
import android.view.View;

public final class DelegatingSafeOnClickListener extends SafeOnClickListener {
    private final SafeOnClickListener$OnClickSafelyListener onClickSafelyListener;

    public DelegatingSafeOnClickListener(SafeOnClickListener$OnClickSafelyListener onClickSafelyListener) {
        this.onClickSafelyListener = onClickSafelyListener;
    }

    public final void onClickSafely(View view, Activity view2OwnerActivity) {
        this.onClickSafelyListener.onClickSafely(view, view2OwnerActivity);
    }
}
