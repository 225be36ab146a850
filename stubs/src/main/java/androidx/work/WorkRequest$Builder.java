// Stand-in for androidx's WorkRequest.Builder under the flattened name part of the program uses;
// the nested name WorkRequest.Builder (WorkRequestNames) extends it, and the request builders
// extend that, so both names fit them.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest$Builder {
  final Class<? extends ListenableWorker> workerClass;
  Data inputData = Data.EMPTY;
  Constraints constraints = Constraints.NONE;
  final Set<String> tags = new LinkedHashSet<>();
  long initialDelayMillis;
  long backoffDelayMillis = 30_000;
  boolean linearBackoff;
  boolean expedited;

  WorkRequest$Builder(Class<? extends ListenableWorker> workerClass) {
    this.workerClass = workerClass;
    tags.add(workerClass.getName());
  }

  public WorkRequest$Builder addTag(String tag) {
    tags.add(tag);
    return this;
  }

  public WorkRequest$Builder setInputData(Data inputData) {
    this.inputData = inputData;
    return this;
  }

  public WorkRequest$Builder setConstraints(Constraints constraints) {
    this.constraints = constraints;
    return this;
  }

  public WorkRequest$Builder setInitialDelay(long duration, TimeUnit timeUnit) {
    this.initialDelayMillis = timeUnit.toMillis(duration);
    return this;
  }

  public abstract WorkRequest build();

  // The shrinker's forms whose results the callers drop.

  public final void addTag$ar$ds(String tag) {
    addTag(tag);
  }

  public final void setInputData$ar$ds(Data inputData) {
    setInputData(inputData);
  }

  public final void setConstraints$ar$ds(Constraints constraints) {
    setConstraints(constraints);
  }

  public final void setInitialDelay$ar$ds(long duration, TimeUnit timeUnit) {
    setInitialDelay(duration, timeUnit);
  }

  /** setBackoffCriteria with the policy as a number (1 exponential, 2 linear). */
  public final void setBackoffCriteria$ar$edu$ar$ds(int backoffPolicy, long backoffDelay, TimeUnit timeUnit) {
    this.linearBackoff = backoffPolicy == 2;
    this.backoffDelayMillis = timeUnit.toMillis(backoffDelay);
  }

  /** setExpedited (the shrinker folded its quota policy away). */
  public final void setExpedited$ar$ds() {
    expedited = true;
  }
}
