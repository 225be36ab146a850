package com.google.android.libraries.bind.async;

import android.os.Process;

/**
     * We wrap each runnable with setting the priority to background.
     */
    final class Queue$2$1 implements Runnable {
        final Runnable runnable;

        @Override
        public final void run() {
            // 10 is Android's THREAD_PRIORITY_BACKGROUND. It is set for every task because pool
            // threads are reused.
            Process.setThreadPriority(10);
            this.runnable.run();
        }

        public Queue$2$1(Runnable runnable) {
            this.runnable = runnable;
        }
    }
