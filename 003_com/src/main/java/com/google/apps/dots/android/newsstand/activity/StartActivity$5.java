/*
 * Callback that disables the captured OnBackPressedCallback once the awaited work succeeds. After
 * that, back presses go to other enabled callbacks or to default handling.
 */
package com.google.apps.dots.android.newsstand.activity;

import androidx.activity.OnBackPressedCallback;

import com.google.apps.dots.android.modules.async.UncheckedCallback;

final class StartActivity$5 extends UncheckedCallback<Object> {
    final OnBackPressedCallback val$onBackPressedCallback;

    public StartActivity$5(OnBackPressedCallback onBackPressedCallback) {
        this.val$onBackPressedCallback = onBackPressedCallback;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        this.val$onBackPressedCallback.setEnabled(false);
    }
}
