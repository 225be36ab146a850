package com.google.android.libraries.bind.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.apps.dots.android.modules.async.QueueImpl;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The app's work queues (modules/async/Queues, the queues Async runs NotificationPushMessageJobService's
 * and the stores' work on): a queue runs its tasks on its own low-priority threads, at most its
 * pool size at once, hands back results and failures, and times each task.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class QueueTest {

  @Test
  public void tasksRunOnTheQueuesOwnThreadsAtMostPoolSizeAtOnce() throws Exception {
    QueueImpl queue = new QueueImpl("DISK_TEST", 2, true);
    CountDownLatch twoStarted = new CountDownLatch(2);
    CountDownLatch release = new CountDownLatch(1);
    AtomicInteger running = new AtomicInteger();
    AtomicInteger mostRunning = new AtomicInteger();
    List<String> threads = Collections.synchronizedList(new ArrayList<>());
    List<ListenableFuture> results = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      int task = i;
      results.add(queue.submit(() -> {
        Thread thread = Thread.currentThread();
        threads.add(thread.getName() + "|" + thread.getPriority() + "|" + thread.getThreadGroup().getName());
        mostRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
        twoStarted.countDown();
        release.await(60, TimeUnit.SECONDS);
        running.decrementAndGet();
        return task;
      }));
    }
    assertTrue(twoStarted.await(60, TimeUnit.SECONDS));
    // Two threads busy: the other two tasks wait for one of them.
    assertEquals(2, threads.size());
    release.countDown();
    for (int i = 0; i < 4; i++) {
      assertEquals(i, results.get(i).get(60, TimeUnit.SECONDS));
    }
    assertEquals(2, mostRunning.get());
    assertEquals(new HashSet<>(List.of("DISK_TEST #1|1|DISK_TEST", "DISK_TEST #2|1|DISK_TEST")), new HashSet<>(threads));
    // Every finished task was timed (waiting and running).
    assertEquals(4, queue.metricsCollector.getSampleCount());
    queue.executor.shutdown();
  }

  @Test
  public void failuresReachTheCallerAndQueuedWorkStaysOffTheMainThread() throws Exception {
    Queue queue = new Queue("FAILING_TEST", 1, true);
    try {
      queue.submit(() -> {
        throw new IOException("disk full");
      }).get(60, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException expected) {
      assertTrue(expected.getCause() instanceof IOException);
    }

    // From the main thread fallbackIfMain queues the work; from the queue's own thread it runs
    // in place.
    String main = Thread.currentThread().getName();
    String[] ranOn = new String[2];
    CountDownLatch done = new CountDownLatch(1);
    queue.fallbackIfMain.execute(() -> {
      ranOn[0] = Thread.currentThread().getName();
      queue.fallbackIfMain.execute(() -> ranOn[1] = Thread.currentThread().getName());
      done.countDown();
    });
    assertTrue(done.await(60, TimeUnit.SECONDS));
    assertNotEquals(main, ranOn[0]);
    assertEquals("FAILING_TEST #1", ranOn[0]);
    assertEquals(ranOn[0], ranOn[1]);

    // The immediate queue runs on the calling thread.
    String[] immediate = new String[1];
    Queues.BIND_IMMEDIATE.execute(() -> immediate[0] = Thread.currentThread().getName());
    assertEquals(main, immediate[0]);
    queue.executor.shutdown();
  }
}
