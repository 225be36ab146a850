/*
 * Drives AsyncLock through its with method, using settable futures as the guarded work so that the
 * test decides when each holder ends and every step runs synchronously. The first test fills a
 * two-permit lock with 20 callers, then ends the work and checks the start order and the permit
 * count. The other two cancel a waiter in a one-permit lock and check that it is skipped and the
 * permit count is unchanged.
 */
package com.google.apps.dots.android.modules.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The store's download queue (NSStoreImpl's TaskQueue) lets work through an AsyncLock: callers
 * past the permits wait in arrival order, each permit comes back when the holder's future ends,
 * failed or not, and a waiter line longer than the lock's first ring of 16 keeps its order. A
 * waiter cancelled before its turn never runs and takes no permit from the others.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AsyncLockTest {

  @Test
  public void waitersRunInArrivalOrderAsPermitsComeBack() throws Exception {
    // With two permits, callers 0 and 1 start at once and the other 18 wait.
    AsyncLock lock = new AsyncLock(2);
    List<Integer> started = new ArrayList<>();
    List<SettableFuture<Object>> work = new ArrayList<>();
    List<ListenableFuture<?>> results = new ArrayList<>();
    for (int i = 0; i < 20; i++) {
      final int n = i;
      SettableFuture<Object> done = SettableFuture.create();
      work.add(done);
      results.add(lock.with(() -> { started.add(n); return done; }));
    }
    assertEquals(List.of(0, 1), started);
    assertEquals(0, lock.permits);

    // A failed future still gives back its permit, which goes to caller 2 at once; caller 0 still
    // holds its permit, so its result stays pending.
    work.get(1).setException(new IllegalStateException("download failed"));
    assertEquals(List.of(0, 1, 2), started);
    assertTrue(results.get(1).isDone());
    assertFalse(results.get(0).isDone());

    for (int i = 0; i < 20; i++) {
      if (i != 1) {
        work.get(i).set("blob " + i);
      }
    }
    List<Integer> inOrder = new ArrayList<>();
    for (int i = 0; i < 20; i++) {
      inOrder.add(i);
    }
    assertEquals(inOrder, started);
    assertEquals("blob 19", results.get(19).get());
    assertEquals(2, lock.permits);
  }

  @Test
  public void aCancelledWaiterIsSkippedWithoutFreeingAPermit() {
    AsyncLock lock = new AsyncLock(1);
    List<String> started = new ArrayList<>();
    SettableFuture<Object> first = SettableFuture.create();
    lock.with(() -> { started.add("first"); return first; });
    ListenableFuture<?> cancelled =
        lock.with(() -> { started.add("cancelled"); return SettableFuture.create(); });
    lock.with(() -> { started.add("next"); return SettableFuture.create(); });

    // Cancelling a queued waiter neither starts it nor hands out a permit; the single permit stays
    // with first.
    cancelled.cancel(false);
    assertEquals(0, lock.permits);
    assertEquals(List.of("first"), started);

    // When first ends, its permit passes over the cancelled waiter straight to next, so permits
    // stays 0 instead of returning to 1.
    first.set(null);
    assertEquals(List.of("first", "next"), started);
    assertEquals(0, lock.permits);
  }

  @Test
  public void aWaiterCancelledBehindAnotherLetsNoOneInWhileTheHolderRuns() {
    AsyncLock lock = new AsyncLock(1);
    List<String> started = new ArrayList<>();
    SettableFuture<Object> first = SettableFuture.create();
    lock.with(() -> { started.add("first"); return first; });
    lock.with(() -> { started.add("second"); return SettableFuture.create(); });
    ListenableFuture<?> cancelled =
        lock.with(() -> { started.add("cancelled"); return SettableFuture.create(); });

    cancelled.cancel(false);
    assertEquals(List.of("first"), started);
    assertEquals(0, lock.permits);

    // Here the cancelled waiter sits behind second, so first's permit goes to second and the
    // cancelled waiter never starts.
    first.set(null);
    assertEquals(List.of("first", "second"), started);
    assertEquals(0, lock.permits);
  }
}
