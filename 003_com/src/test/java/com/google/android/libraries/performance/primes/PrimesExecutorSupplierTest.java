/*
 * Submits a task that throws to the shared Primes executor and checks three outcomes. The future
 * must fail with that exact exception, and the task must have run on a thread whose name starts
 * with Primes-. Exactly one WARN entry tagged PrimesExecutor with the message "Background task
 * failed" must carry that same throwable.
 */
package com.google.android.libraries.performance.primes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import host.ProgramTestRunner;

/** A Primes background task that throws fails its future and is reported to the failure callback. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PrimesExecutorSupplierTest {
  @Test
  public void failedTaskReachesFailureCallback() throws Exception {
    IllegalStateException failure = new IllegalStateException("boom");
    String[] threadName = new String[1];
    Future<?> future = PrimesExecutorSupplier.getInstance().get().submit(() -> {
      // Written on the worker and read after get; the future's completion makes the write visible
      // to the test thread.
      threadName[0] = Thread.currentThread().getName();
      throw failure;
    });

    ExecutionException thrown =
        assertThrows(ExecutionException.class, () -> future.get(60, TimeUnit.SECONDS));
    assertSame(failure, thrown.getCause());
    assertTrue(threadName[0], threadName[0].startsWith("Primes-"));
    // Matching by identity keeps other PrimesExecutor log entries out of the count; because the
    // log is read right after get, the warning must already be written when the future reports
    // failure.
    List<ShadowLog.LogItem> warnings = ShadowLog.getLogsForTag("PrimesExecutor").stream()
        .filter(item -> item.throwable == failure).collect(Collectors.toList());
    assertEquals(1, warnings.size());
    assertEquals(android.util.Log.WARN, warnings.get(0).type);
    assertEquals("Background task failed", warnings.get(0).msg);
  }
}
