/*
 * Runs in the background when the device's accounts change, and reports success only when a bound
 * handler's result code is SUCCESS.
 */
package com.google.android.libraries.social.notifications.installation.impl;

import android.content.Context;

import com.google.android.libraries.social.async.BackgroundTask;
import com.google.android.libraries.social.async.TaskResult;
import com.google.android.libraries.social.notifications.Result;
import com.google.android.libraries.stitch.binder.Binder;

public final class AndroidAccountsChangedTask extends BackgroundTask {
    public AndroidAccountsChangedTask(Context context) {
        super("AndroidAccountsChangedTask");
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        // getOptional may return null when no handler is bound. That case becomes a failed
        // TaskResult rather than an exception.
        AndroidAccountsChangedHandler androidAccountsChangedHandler = Binder.getOptional(context, AndroidAccountsChangedHandler.class);
        return androidAccountsChangedHandler != null ? new TaskResult(androidAccountsChangedHandler.onAndroidAccountsChanged().getCode() == Result.Code.SUCCESS) : new TaskResult(false);
    }
}
