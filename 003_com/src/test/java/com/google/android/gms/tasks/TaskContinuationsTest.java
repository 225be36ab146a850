/*
 * Chains continuations onto finished, failing, pending and canceled tasks and checks how each
 * derived task ends. Every result is read right after the chaining call with no waiting, so the
 * DIRECT executor must run continuations before that call returns. Failures are compared by
 * identity, which shows the source's exception is passed on unwrapped.
 */
package com.google.android.gms.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import host.ProgramTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Chained tasks (the app chains its startup properties calls this way): a continuation's task ends
 * as the continuation or its inner task ends, a failure reaches it as the source's own exception, a
 * canceled source cancels it, and a continuation that gives no task fails it.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class TaskContinuationsTest {

  @Test
  public void continuationsTakeOnTheOutcomeOfWhatTheyChainTo() {
    Executor direct = TaskExecutors.DIRECT;
    IOException failure = new IOException("offline");

    TaskCompletionSource<String> inner = new TaskCompletionSource<>();
    // The continuation returns a task that is still pending, so chained stays incomplete until
    // inner gets its result "b".
    Task chained = Tasks.forResult("a").continueWithTask(direct, task -> inner.getTask());
    assertFalse(chained.isComplete());
    inner.setResult("b");
    assertEquals("b", chained.getResult());

    Task mapped = Tasks.forResult("a").continueWith(direct, task -> task.getResult() + "!");
    assertEquals("a!", mapped.getResult());

    // The continuation's getResult throws the source's failure, which becomes the derived task's
    // exception.
    Task readFailed = Tasks.forException(failure).continueWith(direct, task -> task.getResult());
    assertSame(failure, readFailed.getException());
    Task chainedFailed =
        Tasks.forException(failure).continueWithTask(direct, task -> Tasks.forResult(task.getResult()));
    assertSame(failure, chainedFailed.getException());
    // A failed source skips the success continuation and hands its own exception on.
    Task onSuccessFailed = Tasks.forException(failure).onSuccessTask(direct, Tasks::forResult);
    assertSame(failure, onSuccessFailed.getException());

    // A continuation that returns null instead of a task fails the derived task with a
    // NullPointerException.
    Task noTask = Tasks.forResult("a").continueWithTask(direct, task -> null);
    assertTrue(noTask.getException() instanceof NullPointerException);
  }

  @Test
  public void aSuccessContinuationThatGivesNoTaskFailsIt() {
    Task noTask = Tasks.forResult("a").onSuccessTask(TaskExecutors.DIRECT, result -> null);
    assertTrue(noTask.getException() instanceof NullPointerException);
  }

  @Test
  public void aCanceledSourceCancelsWithoutRunningTheContinuation() {
    TaskImpl<String> canceled = new TaskImpl<>();
    // Canceled before any continuation is attached, so both continuations below meet an already
    // finished source.
    canceled.trySetCanceled$ar$ds();
    List<String> ran = new ArrayList<>();

    Task next = canceled.continueWith(TaskExecutors.DIRECT, task -> ran.add("continueWith"));
    Task onSuccess = canceled.onSuccessTask(TaskExecutors.DIRECT, result -> {
      ran.add("onSuccessTask");
      return Tasks.forResult(result);
    });

    assertTrue(next.isCanceled());
    assertTrue(onSuccess.isCanceled());
    // The list stays empty because neither continuation body runs on a canceled source.
    assertTrue(ran.isEmpty());
  }
}
