package com.google.android.libraries.concurrent;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The scheduler: one thread that only times tasks; work is handed to the pools. */
final class AndroidExecutorsModule$1 extends ScheduledThreadPoolExecutor {
  AndroidExecutorsModule$1(ThreadFactory threadFactory) {
    super(1, threadFactory);
  }
}
