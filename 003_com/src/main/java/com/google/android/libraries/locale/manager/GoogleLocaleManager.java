/*
 * Schedules a periodic WorkManager job that runs SyncApplicationLocalesWorker, but only on API 33
 * (Tiramisu) and later. Earlier versions get an already-completed null future and nothing is
 * scheduled. The work is enqueued as unique periodic work, so repeated calls refer to one named
 * job.
 */
package com.google.android.libraries.locale.manager;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.base.Functions;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

public final class GoogleLocaleManager {
    /**
     * Unique work name built from this class's fully qualified name plus a worker suffix; the same
     * string must be used wherever this job is looked up or replaced.
     */
    public static final String PERIODIC_UNIQUE_WORK_NAME = String.valueOf(GoogleLocaleManager.class.getName()).concat(".SyncApplicationLocalesWorker");

    public static ListenableFuture scheduleSyncApplicationLocalesPeriodicWork(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncApplicationLocalesWorker.class, TimeUnit.DAYS, TimeUnit.HOURS);
            builder.setConstraints$ar$ds(Constraints.Builder.build$ar$objectUnboxing$4031ca4_0(true, new LinkedHashSet<>(), 1));
            WorkRequest build = builder.build();
            // Exposes only completion: the enqueue operation's future is mapped to null on the
            // direct executor, and a failed enqueue still surfaces as a failed future.
            return AbstractTransformFuture.create(((OperationImpl) WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork$ar$edu$ar$ds(PERIODIC_UNIQUE_WORK_NAME, (PeriodicWorkRequest) build)).mOperationFuture, Functions.constant(null), DirectExecutor.INSTANCE);
        }
        return ImmediateFuture.NULL;
    }
}
