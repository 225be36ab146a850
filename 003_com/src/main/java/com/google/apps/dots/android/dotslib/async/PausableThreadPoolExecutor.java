/*
 * Gates tasks rather than threads: each worker checks the pause flag in beforeExecute, just before
 * running each task, and blocks on a condition until resume signals. pause does not stop tasks
 * already running, and queued tasks stay queued.
 */
package com.google.apps.dots.android.dotslib.async;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A thread pool whose workers wait, before taking their next task, while it is paused. */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {
  private final ReentrantLock pauseLock = new ReentrantLock();
  private final Condition unpaused = pauseLock.newCondition();
  private boolean isPaused;

  public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
      TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
  }

  @Override
  protected void beforeExecute(Thread t, Runnable r) {
    super.beforeExecute(t, r);
    pauseLock.lock();
    try {
      // Loops because await can wake spuriously, and because pause may be set again before this
      // worker gets the lock back.
      while (isPaused) {
        unpaused.await();
      }
    } catch (InterruptedException e) {
      // An interrupt ends the wait; the flag is restored and the task then runs even though the
      // pool is still paused.
      t.interrupt();
    } finally {
      pauseLock.unlock();
    }
  }

  public void pause() {
    pauseLock.lock();
    try {
      isPaused = true;
    } finally {
      pauseLock.unlock();
    }
  }

  public void resume() {
    pauseLock.lock();
    try {
      isPaused = false;
      unpaused.signalAll();
    } finally {
      pauseLock.unlock();
    }
  }

  public boolean isPaused() {
    pauseLock.lock();
    try {
      return isPaused;
    } finally {
      pauseLock.unlock();
    }
  }
}
