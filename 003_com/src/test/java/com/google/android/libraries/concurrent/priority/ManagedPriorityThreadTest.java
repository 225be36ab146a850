/*
 * Checks that a ManagedPriorityThread made with the background priority runs its work at that
 * priority, with the started callback before the work and the finished callback after it.
 */
package com.google.android.libraries.concurrent.priority;

import static org.junit.Assert.assertEquals;

import android.os.Process;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A managed thread runs its work at the priority it was made with, between its two callbacks. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagedPriorityThreadTest {
  @Test
  public void work_runsAtTheTargetPriority_betweenStartedAndFinished() throws Exception {
    // All three callbacks write to a plain ArrayList; join() below makes every write from the
    // thread visible before the assertion reads the list.
    List<String> events = new ArrayList<>();
    // The work reads the priority of its own thread id, so the check is on the priority the thread
    // really ran at.
    ManagedPriorityThread thread =
        new ManagedPriorityThread(
            Process.THREAD_PRIORITY_BACKGROUND,
            () -> events.add("work at " + Process.getThreadPriority(Process.myTid())));
    thread.setStartedCallback(() -> events.add("started"));
    thread.setFinishedCallback(() -> events.add("finished"));

    thread.start();
    // Without the join, the list could be read before all three entries are added.
    thread.join();

    assertEquals(
        List.of("started", "work at " + Process.THREAD_PRIORITY_BACKGROUND, "finished"), events);
  }
}
