// Stand-in for androidx's WorkerParameters: what a worker is given for one run.
package androidx.work;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
  final UUID id;
  final Data inputData;
  final Set<String> tags;
  final int runAttemptCount;
  final Executor backgroundExecutor;

  /**
   * The library's constructor takes more, such as runtime extras and a worker factory; this one
   * keeps these five values.
   */
  public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount,
      Executor backgroundExecutor) {
    this.id = id;
    this.inputData = inputData;
    this.tags = tags;
    this.runAttemptCount = runAttemptCount;
    this.backgroundExecutor = backgroundExecutor;
  }

  public UUID getId() {
    return id;
  }

  public Data getInputData() {
    return inputData;
  }

  public Set<String> getTags() {
    return tags;
  }

  public int getRunAttemptCount() {
    return runAttemptCount;
  }

  public Executor getBackgroundExecutor() {
    return backgroundExecutor;
  }
}
