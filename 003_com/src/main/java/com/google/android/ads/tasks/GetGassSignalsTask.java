/*
 * Waits for the task context's pending GASS signals future, then merges the resulting message into
 * the shared signals builder by serializing it and parsing the bytes back in. Unlike the signal
 * tasks, it is a plain Callable that returns null. A missing or unmergeable message leaves the
 * builder unchanged.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/** A task that gets GASS signals. */
public final class GetGassSignalsTask implements Callable {
  private final TaskContext taskContext;
  private final AfmaSignals$AFMASignals$Builder signalsPb;

  public GetGassSignalsTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb) {
    this.taskContext = taskContext;
    this.signalsPb = signalsPb;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    if (taskContext.getGassSignalsFuture() != null) {
      // Only completion matters here; the future's result is discarded and getGassSignals is read
      // afterwards. A failure in the future escapes call as ExecutionException.
      taskContext.getGassSignalsFuture().get();
    }
    AbstractMessageLite gassSignals = taskContext.getGassSignals();
    if (gassSignals != null) {
      try {
        synchronized (signalsPb) {
          // Going through bytes lets fields cross between the two message types. Per protobuf
          // merge rules, set scalar fields in the GASS message replace ones already in the
          // builder, and repeated fields are appended.
          signalsPb.mergeFrom(gassSignals.toByteArray(), ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        }
      } catch (InvalidProtocolBufferException | NullPointerException e) {
        // GASS signals that fail to merge are ignored.
      }
    }
    return null;
  }
}
