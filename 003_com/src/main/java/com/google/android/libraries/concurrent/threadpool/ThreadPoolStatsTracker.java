package com.google.android.libraries.concurrent.threadpool;

/** Counts a pool's tasks and threads; the no-op tracker counts nothing. */
public interface ThreadPoolStatsTracker {
  ThreadPoolStatsTracker NO_OP_THREAD_POOL_STATUS_TRACKER = new ThreadPoolStatsTracker() {
    @Override
    public void onTaskStart() {}

    @Override
    public void onTaskEnd() {}

    @Override
    public void onThreadCreated() {}
  };

  void onTaskStart();

  void onTaskEnd();

  void onThreadCreated();
}
