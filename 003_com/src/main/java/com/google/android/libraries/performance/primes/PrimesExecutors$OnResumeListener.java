/*
 * An executor that holds back a task until the first activity resume the lifecycle monitor
 * reports. Before that resume, execute only stores the command; after it, commands run at once on
 * the caller's thread. The first onActivityResumed sets the flag, takes the stored task,
 * unregisters the listener and runs the task. The lock guards task and resumed together, and tasks
 * always run outside it.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;

import com.google.apps.dots.android.newsstand.primes.NSPrimes$$Lambda$2;

import java.util.concurrent.Executor;

/** Runs the task it is given at the next activity resume (or at once if one came first), then stops listening. */
final class PrimesExecutors$OnResumeListener implements AppLifecycleListener.OnActivityResumed, Executor {
    private final AppLifecycleMonitor appLifecycleMonitor;
    final NSPrimes$$Lambda$2 activityResumedCallback;
    private Runnable task;
    private boolean resumed;

    PrimesExecutors$OnResumeListener(AppLifecycleMonitor appLifecycleMonitor, NSPrimes$$Lambda$2 activityResumedCallback) {
        this.appLifecycleMonitor = appLifecycleMonitor;
        this.activityResumedCallback = activityResumedCallback;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this) {
            if (!this.resumed) {
                // Only the latest command before the resume is kept: storing a second one drops
                // the first.
                this.task = command;
                return;
            }
        }
        command.run();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Runnable command;
        synchronized (this) {
            // Later resumes return here, so the held task runs at most once.
            if (this.resumed) {
                return;
            }
            this.resumed = true;
            command = this.task;
            this.task = null;
        }
        // Unregistering after the flag is set means no further resume calls are needed.
        this.appLifecycleMonitor.unregister(this);
        if (command != null) {
            command.run();
        }
    }
}
