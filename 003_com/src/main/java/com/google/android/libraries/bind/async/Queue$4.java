/*
 * Periodic timer task that logs task counts for each registered queue whose name is enabled for
 * logging and whose executor is a ThreadPoolExecutor. It cancels the shared stats timer when it
 * finds no such enabled queue.
 */
package com.google.android.libraries.bind.async;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

final class Queue$4 extends TimerTask {
    public Queue$4() {
    }

    @Override
    public final void run() {
        boolean foundLoggingQueue;
        Queue.LOGD.ii("**************");
        foundLoggingQueue = false;
        // Loops over an array copy of the shared list instead of the list itself, and skips null
        // entries.
        for (Object element : ((List<Queue>) Queue.queues).toArray()) {
            Queue queue = (Queue) element;
            if (queue != null && Queue.logEnabledQueueNames.contains(queue.name)) {
                foundLoggingQueue = true;
                ExecutorService es = queue.executor;
                if (es instanceof ThreadPoolExecutor) {
                    ThreadPoolExecutor ex = (ThreadPoolExecutor) es;
                    long scheduled = ex.getTaskCount();
                    long running = ex.getActiveCount();
                    long finished = ex.getCompletedTaskCount();
                    // Pending is scheduled minus active minus completed: for example, 10
                    // scheduled, 2 active and 5 completed gives 3 pending.
                    Queue.LOGD.ii("Queue %s - active: %d, pending: %d, completed: %d", queue.name, Long.valueOf(running), Long.valueOf(scheduled - running - finished), Long.valueOf(finished));
                }
            }
        }
        if (!foundLoggingQueue) {
            Queue.LOGD.ii("No valid queue logging enabled.");
            Queue.statsTimer.cancel();
        }
    }
}
