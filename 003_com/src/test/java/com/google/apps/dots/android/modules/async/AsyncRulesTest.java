/*
 * Pins down behaviour that the async helpers and EventSender are relied on for. It covers
 * Async.transform and withFallback, cancellation reaching an input, AsyncToken's destroy,
 * TaskQueue's priority order and how events climb the view tree. The tests use same-thread
 * executors, immediate or settable futures, or an executor that only holds its tasks, so results
 * are checked without waiting.
 */
package com.google.apps.dots.android.modules.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules the app's async layer and event delivery rest on. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AsyncRulesTest {

  @Test
  public void transformRunsOnSuccessAndFallbackReplacesAFailure() throws Exception {
    // The input succeeds, so the function runs on 21 and gives 42.
    ListenableFuture<Object> doubled = Async.transform(Futures.immediateFuture(21), (Object v) -> (Integer) v * 2);
    assertEquals(42, doubled.get());

    // The fallback receives the failure's Throwable, and its future replaces the result, so the
    // message offline becomes cached: offline.
    ListenableFuture<Object> recovered = Async.withFallback(
        Futures.immediateFailedFuture(new IllegalStateException("offline")),
        t -> Futures.immediateFuture("cached: " + ((Throwable) t).getMessage()));
    assertEquals("cached: offline", recovered.get());
  }

  @Test
  public void cancellingATransformCancelsItsInputUnlessAskedNotTo() {
    SettableFuture<Object> input = SettableFuture.create();
    Async.transform(input, (Object v) -> v).cancel(false);
    assertTrue(input.isCancelled());

    SettableFuture<Object> kept = SettableFuture.create();
    // Unlike transform above, transformNoCancellation with Async$8 on the same-thread executor
    // leaves its input alone when the output is cancelled.
    Async.transformNoCancellation(kept, new Async$8(), Async.sameThreadExecutor).cancel(false);
    assertFalse(kept.isCancelled());
  }

  @Test
  public void destroyingATokenCancelsItsWork() {
    AsyncToken token = new AsyncToken(null);
    List<Runnable> held = new ArrayList<>();
    // An executor that only collects its runnables keeps the submitted work from running, so the
    // work is still pending when the token is destroyed.
    Executor holding = held::add;
    ListenableFuture<?> work = token.submit(holding, () -> "done");

    token.destroy();

    assertTrue(work.isCancelled());
    // Once the token is destroyed, new work submitted to it comes back already cancelled.
    assertTrue(token.submit(holding, () -> "late").isCancelled());
  }

  @Test
  public void taskQueueRunsTheLowestPriorityValueFirst() {
    List<String> order = new ArrayList<>();
    // With one slot, the first task takes it and the other two wait, so their order depends only
    // on their values 5 and 1.
    TaskQueue queue = new TaskQueue(1);
    SettableFuture<Object> blocker = SettableFuture.create();
    queue.addTask(new Task<Object>(Async.sameThreadExecutor, 0) {
      @Override protected ListenableFuture<Object> doInBackground() { order.add("first"); return blocker; }
    });
    queue.addTask(new Task<Object>(Async.sameThreadExecutor, 5) {
      @Override protected ListenableFuture<Object> doInBackground() { order.add("late"); return Futures.immediateFuture(null); }
    });
    queue.addTask(new Task<Object>(Async.sameThreadExecutor, 1) {
      @Override protected ListenableFuture<Object> doInBackground() { order.add("soon"); return Futures.immediateFuture(null); }
    });

    // Ending the blocker frees the slot, and the waiting tasks run with value 1 before value 5.
    blocker.set(null);

    assertEquals(List.of("first", "soon", "late"), order);
  }

  static final class Ping implements Event {}

  @Test
  public void eventsClimbTheViewsUntilAListenerConsumesThem() {
    FrameLayout top = new FrameLayout(RuntimeEnvironment.getApplication());
    FrameLayout middle = new FrameLayout(RuntimeEnvironment.getApplication());
    View leaf = new View(RuntimeEnvironment.getApplication());
    top.addView(middle);
    middle.addView(leaf);
    List<String> seen = new ArrayList<>();
    EventSender.addListener(leaf, Ping.class, e -> { seen.add("leaf"); return EventResult.IGNORE; });
    EventSender.addListener(middle, Ping.class, e -> { seen.add("middle"); return EventResult.CONSUME; });
    EventSender.addListener(top, Ping.class, e -> { seen.add("top"); return EventResult.IGNORE; });

    // The event starts at leaf, whose listener ignores it, moves up to middle, which consumes it,
    // and so never reaches top.
    EventSender.sendEvent(new Ping(), leaf);

    assertEquals(List.of("leaf", "middle"), seen);
  }
}
