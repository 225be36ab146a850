// Stand-in for androidx's WorkRequest: which worker to run, with its input, constraints, tags,
// initial delay and backoff. The nested name WorkRequest.Builder reaches callers through
// WorkRequestNames.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest implements WorkRequestNames {
  final UUID id;
  final Class<? extends ListenableWorker> workerClass;
  final Data inputData;
  final Constraints constraints;
  final Set<String> tags;
  final long initialDelayMillis;
  final long backoffDelayMillis;
  final boolean linearBackoff;

  WorkRequest(WorkRequest$Builder builder) {
    this.id = UUID.randomUUID();
    this.workerClass = builder.workerClass;
    this.inputData = builder.inputData;
    this.constraints = builder.constraints;
    this.tags = builder.tags;
    this.initialDelayMillis = builder.initialDelayMillis;
    this.backoffDelayMillis = builder.backoffDelayMillis;
    this.linearBackoff = builder.linearBackoff;
  }

  public UUID getId() {
    return id;
  }

  public String getStringId() {
    return id.toString();
  }

  public Set<String> getTags() {
    return tags;
  }
}
