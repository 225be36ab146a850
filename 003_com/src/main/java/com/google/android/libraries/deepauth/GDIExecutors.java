package com.google.android.libraries.deepauth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executors the flow's presenters hand their results on with. */
public final class GDIExecutors {
    private static Executor uiThreadExecutor;

    private GDIExecutors() {
    }

    /** Runs each task on the main thread. */
    public static synchronized Executor getUiThreadExecutor() {
        if (uiThreadExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            uiThreadExecutor = handler::post;
        }
        return uiThreadExecutor;
    }
}
