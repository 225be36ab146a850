/*
 * Gives, when called, the mutationLogs path under the app's files directory. It only builds the
 * File object and does not create the directory.
 */
package com.google.apps.dots.android.modules.store.mutation;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

final class MutationLogsDirCallable implements Callable {
    final Context appContext;

    @Override
    public final Object call() {
        return new File(appContext.getFilesDir(), "mutationLogs");
    }

    public MutationLogsDirCallable(Context context) {
        appContext = context;
    }
}
