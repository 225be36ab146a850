/*
 * Timer task that logs active, pending and completed counts for each queue whose name is in
 * Queue.logEnabledQueueNames. If no queue is enabled, it cancels Queue.statsTimer, so the periodic
 * logging stops.
 */
package com.google.android.libraries.bind.async;

import com.google.android.libraries.bind.logging.Logd;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ThreadPoolExecutor;

public final class QueueStatsTask extends TimerTask {
    @Override
    public final void run() {
        Logd logd = Queue.LOGD;
        logd.ii("**************");
        boolean groups = false;
        for (Queue queue : (List<Queue>) Queue.queues) {
            if (!Queue.logEnabledQueueNames.contains(queue.name)) continue;
            // Set before the executor type check, so an enabled queue without a ThreadPoolExecutor
            // keeps the timer alive but logs nothing.
            groups = true;
            if (!(queue.executor instanceof ThreadPoolExecutor)) continue;
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) queue.executor;
            long taskCount = threadPoolExecutor.getTaskCount();
            long activeCount = (long) threadPoolExecutor.getActiveCount();
            long completedTaskCount = threadPoolExecutor.getCompletedTaskCount();
            // Pending is derived from the counts. Example: taskCount 10, active 2, completed 5
            // gives pending 3.
            logd.ii("Queue %s - active: %d, pending: %d, completed: %d", queue.name, activeCount, taskCount - activeCount - completedTaskCount, completedTaskCount);
        }
        if (groups) return;
        logd.ii("No valid queue logging enabled.");
        Queue.statsTimer.cancel();
    }
}
