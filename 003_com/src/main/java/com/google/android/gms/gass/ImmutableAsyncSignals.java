/*
 * Holds the context, executor and logger that the async signal lambdas read directly. Nothing in
 * this class assigns gassSignals.
 */
package com.google.android.gms.gass;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ImmutableAsyncSignals {
    public final Context context;
    public final Executor executor;
    public final AdShield2Logger logger;
    public Task gassSignals;

   public ImmutableAsyncSignals(Context context, Executor executor, AdShield2Logger logger) {
        this.context = context;
        this.executor = executor;
       this.logger = logger;
    }

}
