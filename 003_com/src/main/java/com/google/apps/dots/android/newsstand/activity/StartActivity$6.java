/*
 * Callback that asks the activity's configUtil to refresh the client config if needed, once the
 * awaited work succeeds. The success value is ignored.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.async.UncheckedCallback;

final class StartActivity$6 extends UncheckedCallback<Object> {
    final StartActivity this$0;

    public StartActivity$6(StartActivity startActivity) {
        this.this$0 = startActivity;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        this.this$0.configUtil.refreshAndGetClientConfigIfNeeded();
    }
}
