// Carrier of the nested names of the PeriodicWorkRequest stand-in, between WorkRequest and
// PeriodicWorkRequest: its Builder hides WorkRequest.Builder, so PeriodicWorkRequest.Builder names
// this one, and the flattened PeriodicWorkRequest$Builder can be a class of its own.
package androidx.work;

import java.util.concurrent.TimeUnit;

public abstract class PeriodicWorkRequestNames extends WorkRequest {
  PeriodicWorkRequestNames(WorkRequest$Builder builder) {
    super(builder);
  }

  /** The nested name of PeriodicWorkRequest$Builder. */
  public static class Builder extends PeriodicWorkRequest$Builder {
    public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval,
        TimeUnit repeatIntervalTimeUnit) {
      super(workerClass, repeatInterval, repeatIntervalTimeUnit);
    }

    public Builder(Class<? extends ListenableWorker> workerClass, TimeUnit repeatIntervalTimeUnit,
        TimeUnit flexIntervalTimeUnit) {
      super(workerClass, repeatIntervalTimeUnit, flexIntervalTimeUnit);
    }
  }
}
